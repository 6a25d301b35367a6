/*
 * Shows a swipeable set of images loaded from URLs, one zoomable PhotoView per page, for the
 * activity passed in. Each page view is its own page key, and tapping any page closes that
 * activity. The URL list is kept as given, so its size and contents at the moment the ViewPager
 * asks decide the page count and what each page loads.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;
import com.galroza.savemoney.aop.SingleClick;
import com.galroza.savemoney.http.glide.GlideApp;

import java.util.List;
import app.module.core.helper.ClickUtils;

/**
 *    desc   : 图片查看适配器
 */
public final class ImagePagerAdapter extends PagerAdapter implements View.OnClickListener {

    /** 图片地址集合 */
    private final List<String> mImageUrls;

    /** 所属的 Activity */
    private final Activity mActivity;

    public ImagePagerAdapter(Activity activity, List<String> imageUrls) {
        mActivity = activity;
        mImageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return mImageUrls.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(mActivity);
        photoView.setOnClickListener(this);
        // Glide fills the view asynchronously, so the image may appear after this method has
        // returned the view.
        GlideApp.with(container.getContext())
                .load(mImageUrls.get(position))
                .into(photoView);
        container.addView(photoView);
        return photoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Taps that ClickUtils.isFastClick() flags are ignored. The isFinishing check keeps
        // finish() from being called on an activity that is already closing.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (!mActivity.isFinishing()) {
            mActivity.finish();
        }
    }
}
