// Stand-in for the app's Umeng wrapper module (com.galroza.umeng): share listeners.
package com.galroza.umeng;

/**
 * Holds the listeners of a share.
 */
public final class UmengShare {

    private UmengShare() {
    }

    /** Hears how a share of a link ended. */
    public interface OnShareListener {

        void onSucceed(Platform platform);

        void onError(Platform platform, Throwable t);

        void onCancel(Platform platform);
    }

    /** Hears a share of prepared content start and fail or be cancelled. */
    public interface ShareListener {

        void onStart(Platform platform);

        void onError(Platform platform, Throwable t);

        void onCancel(Platform platform);
    }
}
