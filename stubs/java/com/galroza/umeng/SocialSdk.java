// Stand-in for the app's Umeng wrapper module (com.galroza.umeng): sign-in listener and result.
package com.galroza.umeng;

/**
 * Holds the types of a third-party sign-in.
 */
public final class SocialSdk {

    private SocialSdk() {
    }

    /** Hears how a sign-in ended. */
    public interface SocialListener {

        void onSucceed(Platform platform, SocialResult result);

        void onError(Platform platform, Throwable t);

        void onCancel(Platform platform);
    }

    /** The signed-in user of a platform. */
    public static final class SocialResult {

        private final String id;
        private final String name;
        private final String avatar;

        public SocialResult(String id, String name, String avatar) {
            this.id = id;
            this.name = name;
            this.avatar = avatar;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
