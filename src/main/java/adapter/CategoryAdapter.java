/*
 * Binds HomeData hot-category entries into item_grid cells, each showing an icon, the category
 * name and its subtitle. The adapter only creates CategoryHolder instances, and each holder reads
 * its entry through getItem when bound.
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
import com.galroza.savemoney.entity.HomeData;

import butterknife.BindView;

public class CategoryAdapter extends BaseRecyclerAdapter<HomeData.DataBean.HotCatsBean, RecyclerView.ViewHolder> {
    public CategoryAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryHolder();
    }
    final class CategoryHolder extends ViewHolder {
        @BindView(R.id.iv_img_logo)
        ImageView iv_goodsImg;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_label)
        TextView tv_label;

        /**
         * HomeCategoryAdapter uses this same item_grid cell layout.
         */
        CategoryHolder() {
            super(R.layout.item_grid);
        }

        @Override
        public void bindData(int position) {

            HomeData.DataBean.HotCatsBean item = getItem(position);

            // The icon string goes to Glide, which loads it into iv_goodsImg using the holder's
            // context. Title and label are plain text from the same entry.
            Glide.with(getContext()).load(item.getIcon()).into(iv_goodsImg);

            tv_title.setText(item.getName());
            tv_label.setText(item.getSub_title());

        }
    }
}
