/*
 * Clears MineFragment's isLogin flag on the UI thread once MineUserInfoCallback sees a status
 * other than success.
 */
package com.galroza.savemoney.ui.fragment.home;

class LoggedOutTask implements Runnable {
    final MineUserInfoCallback callback;

    LoggedOutTask(MineUserInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.fragment.isLogin = false;
    }
}
