package com.galroza.savemoney.ui.fragment.home;

import com.galroza.savemoney.entity.NormalQuestion;

import java.util.List;

/**
 * Fills the question list and refreshes its adapter on the UI thread.
 */
class QuestionNotifyTask implements Runnable {
    final QuestionListCallback owner;
    final List<NormalQuestion.DataBean> data;

    QuestionNotifyTask(QuestionListCallback owner, List<NormalQuestion.DataBean> data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        owner.owner.questions.addAll(data);
        owner.owner.adapter.notifyDataSetChanged();
    }
}
