/*
 * Feeds a ViewPager with a list of prebuilt views; each page object is the View itself, added to
 * the container when the pager asks for it and removed when it is released.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    //存放viewpager界面数据
    private ArrayList<View> views;

    public PagerAdapter(){

    }

    public PagerAdapter(ArrayList<View> views){
        this.views = views;
    }

    //判断视图是否与对象对应
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by the View itself, so an identity check is enough.
        return view == object;
    }
    //获取当前窗体界面数
    @Override
    public int getCount() {
        return views.size();
    }
    //添加并返回指定位置的界面
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }
    //移除指定位置的界面
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }
}
