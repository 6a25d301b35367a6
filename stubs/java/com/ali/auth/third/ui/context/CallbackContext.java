// Stand-in for the Alibaba auth SDK (com.ali.auth.third.ui.context.CallbackContext).
package com.ali.auth.third.ui.context;

import android.content.Intent;

/**
 * Receives activity results for the Taobao sign-in; none is started here.
 */
public final class CallbackContext {

    private CallbackContext() {
    }

    /** Returns whether the result belonged to a Taobao sign-in: never here. */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
