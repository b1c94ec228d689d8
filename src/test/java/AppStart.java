/*
 * Drives both activities through their full setup, drains the main looper so posted work has run,
 * then walks the content view recursively. Each visible view is printed with its class name, its
 * resource id name if it has one, and its text for TextViews, with two more spaces of indentation
 * per level, so the output shows exactly what each screen displays.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvavo.ads.component.SplashAdActivity;
import com.obvavo.cocosplayer.component.GameV2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts GameV2Activity, then SplashAdActivity with the extras given as system properties
 * (placement, adType), in Robolectric, and prints the views that each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        GameV2Activity game = Robolectric.buildActivity(GameV2Activity.class).setup().get();
        print(game);
        // The splash intent is built from the game activity, so it starts just as a launch from
        // the game would.
        Intent intent = new Intent(game, SplashAdActivity.class)
                .putExtra("ad_placement_id", System.getProperty("placement", "splash_main"))
                .putExtra("adType", System.getProperty("adType", "nativeSplash"));
        // The splash activity goes through create, start and resume before its views are printed.
        print(Robolectric.buildActivity(SplashAdActivity.class, intent).setup().get());
    }

    private static void print(Activity activity) {
        // Idling first runs queued main-thread tasks, so views added by posted work appear in the
        // dump.
        shadowOf(Looper.getMainLooper()).idle();
        // The intent extras are printed too, so each dump shows which placement and type produced
        // it.
        System.out.println("== " + activity.getClass().getSimpleName() + " " + activity.getIntent().getExtras());
        print(activity.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (view.getVisibility() == View.VISIBLE) {
            // Views with no id print no suffix; others show their resource entry name.
            String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
            System.out.println(indent + view.getClass().getSimpleName() + id
                    + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
            // The ViewGroup check is part of the loop test, so a leaf view simply runs zero
            // iterations.
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
