// Stand-in for the app's Umeng wrapper module (com.galroza.umeng): sign-in and share calls.
package com.galroza.umeng;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.galroza.umeng.share.ShareContent;

/**
 * Third-party sign-in and share. The platforms' services are not available in this build, so
 * every call answers through its listener's onError.
 */
public final class SocialLogin {

    private SocialLogin() {
    }

    public static void login(Activity activity, Platform platform, SocialSdk.SocialListener listener) {
        listener.onError(platform, notAvailable(platform, "sign-in"));
    }

    public static void share(Activity activity, Platform platform, ShareContent content, UmengShare.ShareListener listener) {
        listener.onError(platform, notAvailable(platform, "share"));
    }

    public static void shareImage(Activity activity, Platform platform, String title, String summary, Bitmap image,
                                  UmengShare.ShareListener listener) {
        listener.onError(platform, notAvailable(platform, "share"));
    }

    public static void share(Activity activity, Platform platform, String url, String imageUrl, Bitmap image,
                             UmengShare.OnShareListener listener) {
        listener.onError(platform, notAvailable(platform, "share"));
    }

    /** Passes an activity result on to the platform that asked for it; none asks here. */
    public static void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    private static Exception notAvailable(Platform platform, String service) {
        return new UnsupportedOperationException(platform + " " + service + " is not available");
    }
}
