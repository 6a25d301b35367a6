package com.galroza.savemoney.ui.fragment.home;

/**
 * Marks the user as logged out when the status is not "success".
 */
class LoadingResetTask implements Runnable {
    final HomeDataCallback2 callback;

    LoadingResetTask(HomeDataCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.fragment.isLogin = false;
    }
}
