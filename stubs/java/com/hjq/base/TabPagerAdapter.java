package com.hjq.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidProject's fragment pager adapter (com.hjq.base): pages through the
 * fragments added to it; only the current page is resumed.
 */
public class TabPagerAdapter<F extends Fragment> extends FragmentPagerAdapter {
    private final List<F> fragments = new ArrayList<>();
    private F currentFragment;
    private ViewPager viewPager;

    public TabPagerAdapter(FragmentActivity activity) {
        super(activity.getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Adds a page.
     */
    public void addFragment(F fragment) {
        fragments.add(fragment);
    }

    /**
     * Shows the page of the given fragment class.
     */
    public void setCurrentItem(Class<? extends F> clazz) {
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i).getClass() == clazz) {
                viewPager.setCurrentItem(i);
                return;
            }
        }
    }

    /**
     * The fragment of the current page.
     */
    public F getCurrentFragment() {
        return currentFragment;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        super.startUpdate(container);
        viewPager = (ViewPager) container;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        currentFragment = (F) object;
        super.setPrimaryItem(container, position, object);
    }
}
