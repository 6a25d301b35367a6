/*
 * Lists the user's team fans with avatar, rank, join time, invite type and counts, and opens
 * FansDetailActivity for the tapped fan. bindData reads the bean for the position, renders the
 * row, then registers a listener that copies the same bean fields into intent extras for the
 * detail screen.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseRecyclerAdapter;
import com.galroza.savemoney.entity.MyTeam;
import com.galroza.savemoney.ui.activity.FansDetailActivity;

/**
 * 粉丝列表适配器
 */
public class FansAdapter extends BaseRecyclerAdapter<MyTeam.DataBean.FansDataBean, RecyclerView.ViewHolder> {

    public FansAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public FansViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FansViewHolder();
    }

    final class FansViewHolder extends ViewHolder {
        @BindView(R.id.iv_photo)
        ImageView iv_photo;
        @BindView(R.id.tv_rank)
        TextView tv_rank;
        @BindView(R.id.tv_nickname)
        TextView tv_nickname;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_label)
        TextView tv_label;
        @BindView(R.id.tv_msgnum1)
        TextView tv_msgnum1;
        @BindView(R.id.tv_msgnum2)
        TextView tv_msgnum2;

        FansViewHolder() {
            super(R.layout.item_myfans);
        }

        @Override
        public void bindData(int position) {
            MyTeam.DataBean.FansDataBean fansDataBean = getItem(position);
            // circleCrop trims the avatar to a circle before Glide places it in the view.
            Glide.with(getContext()).load(fansDataBean.getAvatar()).circleCrop().into(iv_photo);
            tv_nickname.setText(fansDataBean.getName());
            tv_time.setText(fansDataBean.getCreated_at()+"加入");


            // Only a type equal to "2" gets the direct-invite label; any other value gets the
            // indirect-invite label.
            tv_label.setText(fansDataBean.getType().equals("2") ? "直邀粉丝":"间邀粉丝");
            // An is_header of 0 shows the partner rank; any other number shows the team-leader
            // rank.
            tv_rank.setText(fansDataBean.getIs_header() == 0 ? "合伙人":"团长");
            tv_msgnum1.setText("直邀粉丝 " + fansDataBean.getF_fans_count());
            tv_msgnum2.setText("订单数量 " + fansDataBean.getOrder_count());
            // The listener captures this bind's bean, so a recycled row sends the fan it currently
            // shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), FansDetailActivity.class);
                    // Extra keys, with their spelling, must match what FansDetailActivity reads,
                    // or the detail screen gets nothing for them.
                    intent.putExtra("invaliCode",fansDataBean.getInvite_code());
                    intent.putExtra("type",fansDataBean.getType());
                    intent.putExtra("avatar",fansDataBean.getAvatar());
                    // Appending "" stores this number and the two counts below as String extras
                    // rather than as numeric ones.
                    intent.putExtra("isHeade",fansDataBean.getIs_header()+"");
                    intent.putExtra("name",fansDataBean.getName());
                    intent.putExtra("time",fansDataBean.getCreated_at());
                    intent.putExtra("zhiyao",fansDataBean.getF_fans_count()+"");
                    intent.putExtra("order",fansDataBean.getOrder_count()+"");
                    startActivity(intent);
                }
            });
        }



    }
}
