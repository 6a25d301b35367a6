/*
 * Supplies a fixed set of three image pages to a ViewPager. Each page is a single image view built
 * on demand and added to the container. That view is also returned as the page key, so
 * instantiateItem, destroyItem and isViewFromObject all treat the view itself as the page object.
 */
package app.ui.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.galroza.savemoney.R;

/**
 *    desc   : 新手引导
 */
public final class GuidePagerAdapter extends PagerAdapter {

    private static final int[] guideImages = {R.drawable.bg_guide_1, R.drawable.bg_guide_2, R.drawable.bg_guide_3};

    public GuidePagerAdapter() {
    }


    @Override
    public int getCount() {
        return guideImages.length;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        AppCompatImageView mImageView = new AppCompatImageView(container.getContext());
        // The 50 dp bottom padding is converted to pixels for the current screen density and then
        // truncated to an int; at density 2.0 this gives 100 px.
        mImageView.setPaddingRelative(0, 0, 0, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, container.getContext().getResources().getDisplayMetrics()));
        mImageView.setImageResource(guideImages[position]);
        container.addView(mImageView);
        return mImageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
