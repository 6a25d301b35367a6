/*
 * UI-thread task that ApplyCallback posts once new entries are in ApplyActivity's list.
 */
package com.galroza.savemoney.ui.activity;

class ApplyNotifyTask implements Runnable {

    final ApplyCallback owner;

    ApplyNotifyTask(ApplyCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }

}
