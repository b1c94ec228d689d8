/*
 * Shows a page in an activity built in code: start packs url and title into intent extras, and
 * onCreate reads them back, sets the title if one was given and loads the url into a WebView with
 * JavaScript on.
 */
package com.obvavo.core.component;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows one web page, such as the user agreement or the privacy policy, under its title.
 */
public class WebViewActivity extends Activity {
    public WebView webView;

    /**
     * Opens the page at url with the given title.
     */
    public static void start(Activity activity, String url, String title) {
        // These extra keys must match the ones onCreate reads back.
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // Without a title extra, the activity keeps its default title.
        if (title != null) {
            setTitle(title);
        }
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // The plain client lets the WebView itself load every link, so the user stays on this screen.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = intent.getStringExtra("url");
        // A missing url leaves the WebView blank rather than failing.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
