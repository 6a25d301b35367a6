/*
 * Shows one image page per URL in a ViewPager and reports a banner tap with the index of the page
 * on screen. The constructor removes every page-change listener on the pager and registers this
 * adapter instead. From then on, onPageSelected keeps the position field in step with the visible
 * page. onClick reads that field rather than the tapped view, because all page ImageViews share
 * this one listener. Each image loads through Glide, resized to 130 by 200 dp converted to pixels.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.galroza.savemoney.R;
import com.galroza.savemoney.utils.DensityUtils;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private Context context;
    /**
     * Held by reference, not copied, so getCount follows later changes to the caller's list.
     */
    private List<String> imageUrls;
    /**
     * Index of the last page passed to onPageSelected; starts at 0, so a tap before any selection
     * event reports the first item.
     */
    private int position = 0;
    private BannerClickListener listener;

    public BannerPagerAdapter(Context context, List<String> ids, ViewPager viewPager) {
        this.context = context;
        imageUrls = ids;
        //移除上一个pagerAdapter添加的监听
        viewPager.clearOnPageChangeListeners();
        //本adapter监听viewPager的页面切换，记录当前位置
        viewPager.addOnPageChangeListener(this);
    }

    public void setOnItemClickListener(BannerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // instantiateItem returns the page view itself as the key object, so the view can be cast
        // and removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Holds because instantiateItem uses the inflated view as its own key.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with a null parent, so the root's XML layout params are not applied;
        // container.addView below attaches the view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_viewpager, null);
        final ImageView iv = (ImageView) view.findViewById(R.id.iv_icon);
        // dp2px converts both sizes so the decoded bitmap has the same physical size on any screen
        // density.
        Glide.with(context).load(imageUrls.get(position))
                .override(DensityUtils.dp2px(context, 130.0F), DensityUtils.dp2px(context, 200.0F)).into(iv);
        // The listener is this adapter, so the click handler cannot tell pages apart and relies on
        // the position field.
        iv.setOnClickListener(this);
        container.addView(view);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // With no listener set, taps are silently ignored.
            listener.onItemClick(position);
        }
    }

    public interface BannerClickListener {
        void onItemClick(int pos);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        position = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

}
