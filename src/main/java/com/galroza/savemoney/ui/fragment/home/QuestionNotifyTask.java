package com.galroza.savemoney.ui.fragment.home;

/**
 * Refreshes the question adapter on the UI thread after the list was filled.
 */
class QuestionNotifyTask implements Runnable {
    final QuestionListCallback owner;

    QuestionNotifyTask(QuestionListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.adapter.notifyDataSetChanged();
    }
}
