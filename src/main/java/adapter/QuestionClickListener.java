/*
 * Opens NormalQuestionDetailActivity for one sub-question and passes its id under "id" and its
 * title under "title". The holder's adapter field supplies the Context for the Intent and the
 * startActivity call.
 */
package adapter;

import android.content.Intent;
import android.view.View;

import com.galroza.savemoney.entity.NormalQuestion;
import com.galroza.savemoney.ui.activity.NormalQuestionDetailActivity;

class QuestionClickListener implements View.OnClickListener {
	final NormalQuestion.DataBean.SQasBean question;
	final NormalQuestionAdapter.NormalQuestionHolder holder;

	QuestionClickListener(NormalQuestionAdapter.NormalQuestionHolder holder, NormalQuestion.DataBean.SQasBean bean) {
		this.holder = holder;
		question = bean;
	}

	@Override public void onClick(View v) {
		// The Context comes from the outer adapter rather than the clicked view v.
		Intent intent=new Intent(holder.adapter.getContext(),NormalQuestionDetailActivity.class);
		intent.putExtra("id",question.getId());
		intent.putExtra("title",question.getTitle());
		holder.adapter.startActivity(intent);
	}
}
