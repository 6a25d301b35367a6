/*
 * Lists member-center header entries. Each row shows an icon loaded by Glide, a title and a
 * subtitle, all on the item_hycenter layout whatever the view type.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseRecyclerAdapter;
import com.galroza.savemoney.entity.HYCenter;

/**
 * desc 会员中心顶部
 */
public class RightsHeaderAdapter  extends BaseRecyclerAdapter<HYCenter.DataBean.RightsBean.BcHeaderBean, RecyclerView.ViewHolder> {
    public RightsHeaderAdapter(@androidx.annotation.NonNull Context context) {
        super(context);
    }
    /**
     * The view type is ignored, so every row gets a HeaderViewHolder.
     */
    @androidx.annotation.NonNull @Override public RightsHeaderAdapter.HeaderViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        return new HeaderViewHolder();
    }
    final class HeaderViewHolder extends BaseRecyclerAdapter.ViewHolder{
        @butterknife.BindView(R.id.iv_img) ImageView ivImg;
        @butterknife.BindView(R.id.item_title) TextView itemTitle;
        @butterknife.BindView(R.id.item_detail) TextView itemDetail;
        HeaderViewHolder(){
            super(R.layout.item_hycenter);
        }
        /**
         * The icon, title and subtitle are all set on every bind, so a recycled row shows only the
         * current item.
         */
        @Override public void bindData(int position) {
            HYCenter.DataBean.RightsBean.BcHeaderBean bean = getItem(position);
            // Glide is given the holder's Context, and the URL is passed on as the bean returns
            // it.
            Glide.with(getContext()).load(bean.getIcon()).into(ivImg);
            itemTitle.setText(bean.getTitle());
            itemDetail.setText(bean.getSub_title());
        }
    }
}
