/*
 * Lists common questions, one title per row in the item_normalquestion_right layout. Each row's
 * click listener is a QuestionClickListener built from the holder and the question it shows.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseRecyclerAdapter;
import com.galroza.savemoney.entity.NormalQuestion;

import androidx.annotation.NonNull;

import butterknife.BindView;

public class NormalQuestionAdapter extends BaseRecyclerAdapter<NormalQuestion.DataBean.SQasBean, BaseViewHolder> {
    public NormalQuestionAdapter(@NonNull Context context) {
        super(context);
    }

    final class NormalQuestionHolder extends ViewHolder {
        /**
         * Reference to the owning adapter, reachable from the holder that is passed to
         * QuestionClickListener.
         */
        final NormalQuestionAdapter adapter = NormalQuestionAdapter.this;

        @BindView(R.id.tv_msg1)
        TextView tv_msg1;

        NormalQuestionHolder() {
            super(R.layout.item_normalquestion_right);
        }

        @Override
        public void bindData(int position) {
            NormalQuestion.DataBean.SQasBean item=getItem(position);
            tv_msg1.setText(item.getTitle());
            // A new listener per bind ties the tap to the question this recycled row shows now.
            itemView.setOnClickListener(new QuestionClickListener(this, item));
        }
    }

    @NonNull
    @Override
    public NormalQuestionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NormalQuestionHolder();
    }
}
