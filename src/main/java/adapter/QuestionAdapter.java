/*
 * Shows question groups. Each row has a group title and a nested RecyclerView that lists that
 * group's sub-questions through NormalQuestionAdapter. Every bind builds a fresh layout manager
 * and adapter for the nested list, so a recycled row never keeps the previous group's entries.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseRecyclerAdapter;
import com.galroza.savemoney.entity.NormalQuestion;

public class QuestionAdapter extends BaseRecyclerAdapter<NormalQuestion.DataBean, RecyclerView.ViewHolder> {
	public QuestionAdapter(@androidx.annotation.NonNull Context context) {
		super(context);
	}
	@androidx.annotation.NonNull @Override public QuestionAdapter.QuestionViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
		return new QuestionViewHolder();
	}
	final class QuestionViewHolder extends BaseRecyclerAdapter.ViewHolder{
		@butterknife.BindView(R.id.rv_right) RecyclerView recyclerView;
		@butterknife.BindView(R.id.tv_title) TextView tv_title;
		QuestionViewHolder(){
			super(R.layout.item_normalquestion);
		}
		@Override public void bindData(int position) {
			NormalQuestion.DataBean bean = getItem(position);
			tv_title.setText(bean.getTitle());
			// A new vertical LinearLayoutManager on every bind replaces whatever manager the
			// recycled row had.
			LinearLayoutManager manager = new LinearLayoutManager(getContext());

			recyclerView.setLayoutManager(manager);
			// The nested adapter is typed through the base class with BaseViewHolder as its holder
			// type.
			BaseRecyclerAdapter<NormalQuestion.DataBean.SQasBean, BaseViewHolder> normalQuestionAdapter = new NormalQuestionAdapter(getContext());
			// The list is handed over before setAdapter, so the nested RecyclerView sees the full
			// group when it first lays out.
			normalQuestionAdapter.setData(bean.getS_qas());
			recyclerView.setAdapter(normalQuestionAdapter);

		}
	}
}
