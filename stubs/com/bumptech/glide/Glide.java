// Stand-in for Glide's entry point (com.bumptech.glide.Glide), which is served only as an AAR whose
// dependencies no reachable registry serves. Only what the app calls.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {

    /**
     * Returns a request manager; images load at once, so no context is kept.
     */
    public static RequestManager with(Context context) {
        // The context is ignored here, while Glide ties each manager to its context's lifecycle.
        return new RequestManager();
    }
}
