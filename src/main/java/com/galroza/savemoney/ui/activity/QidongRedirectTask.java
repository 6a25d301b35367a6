package com.galroza.savemoney.ui.activity;

/**
 * Runs after the start delay: on the first launch (no consent recorded in the "first" preferences)
 * it asks for consent, otherwise it goes on to the splash screen.
 */
class QidongRedirectTask implements Runnable {
    /** Key of the consent flag in the "first" preferences. */
    static final String KEY_AGREED = "agreed";

    final QidongActivity activity;

    QidongRedirectTask(QidongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A missing flag reads as false, so a fresh install always asks.
        if (!activity.prefs.getBoolean(KEY_AGREED, false)) {
            // The screen stays open behind the dialog; its buttons decide what follows.
            activity.showFirstDialog();
            return;
        }
        activity.startActivity(SplashActivity.class);
        activity.finish();
    }
}
