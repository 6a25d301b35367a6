/*
 * Fills item_grid cells with HomeResponse hot categories, showing each icon through Glide and the
 * category name.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseRecyclerAdapter;
import com.galroza.savemoney.entity.HomeResponse;

import butterknife.BindView;

public class HomeCategoryAdapter extends BaseRecyclerAdapter<HomeResponse.DataBean.HotCatsBean, RecyclerView.ViewHolder> {
    public HomeCategoryAdapter(@NonNull Context context) {
        super(context);
    }
    @NonNull
    @Override
    public HomeCategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeCategoryHolder();
    }
    final class HomeCategoryHolder extends ViewHolder {
        @BindView(R.id.iv_img_logo)
        ImageView iv_goodsImg;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_label)
        TextView tv_label;

        /**
         * Uses the same cell layout as CategoryAdapter, but its items come from HomeResponse
         * instead of HomeData.
         */
        HomeCategoryHolder() {
            super(R.layout.item_grid);
        }

        @Override
        public void bindData(int position) {
            HomeResponse.DataBean.HotCatsBean bean = getItem(position);
            Glide.with(getContext()).load(bean.getIcon()).into(iv_goodsImg);
            // Only the title is written here. tv_label is bound but not set in bindData, unlike
            // CategoryAdapter, which fills it with the subtitle.
            tv_title.setText(bean.getName());
        }
    }
}
