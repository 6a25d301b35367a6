/*
 * Lists team fans. Each row shows a circle-cropped avatar loaded with Glide, the name, the join
 * time, the invite code and the phone number. It also shows counts of direct invitees and orders,
 * each written as a fixed label joined to the item's value. Binding only sets text and images; it
 * attaches no listeners.
 */
package adapter;

import android.content.Context;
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

public class SuperFansAdapter extends BaseRecyclerAdapter<MyTeam.DataBean.FansDataBean, RecyclerView.ViewHolder> {
    public SuperFansAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public FansHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the item_super_myfans layout passed to the base
        // ViewHolder constructor.
        return new FansHolder();
    }


    final class FansHolder extends ViewHolder{
        @BindView(R.id.iv_photo)
        ImageView iv_photo;
        @BindView(R.id.tv_nickname)
        TextView tv_nickname;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_msgnum1)
        TextView tv_msgnum1;
        @BindView(R.id.tv_code)
        TextView tv_code;
        /**
         * tv_copy is bound here but bindData never sets text or a listener on it.
         */
        @BindView(R.id.tv_copy)
        TextView tv_copy;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_msgnum2)
        TextView tv_msgnum2;


        FansHolder() {
            super(R.layout.item_super_myfans);
        }

        @Override
        public void bindData(int position) {
            MyTeam.DataBean.FansDataBean item=getItem(position);
            // circleCrop() is applied to the Glide request before into(); its effect comes from the Glide
            // setup.
            Glide.with(getContext()).load(item.getAvatar()).circleCrop().into(iv_photo);
            tv_nickname.setText(item.getName());
            // Values are joined as they come, so a null field appears as the text null in the row.
            tv_time.setText(item.getCreated_at()+"加入");
            // The added space separates each count label from its number.
            tv_msgnum1.setText("直邀粉丝"+" "+item.getFan_count());
            tv_code.setText("邀请码："+item.getInvite_code());
            tv_phone.setText("手机号："+item.getPhone());
            tv_msgnum2.setText("订单数量"+" "+item.getOrder_count());
        }
    }
}
