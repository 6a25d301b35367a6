/*
 * Runnable that does nothing when run and only holds its SuperGifCallback owner.
 */
package com.galroza.savemoney.ui.fragment.home;

class EmptyRunnable implements Runnable {

    EmptyRunnable(SuperGifCallback owner) {
        this.owner = owner;
    }

    final SuperGifCallback owner;

    @Override
    public void run() {

    }
}
