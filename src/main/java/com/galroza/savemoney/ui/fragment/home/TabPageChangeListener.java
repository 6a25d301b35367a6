/*
 * Swaps the content of HomeFragment's R.id.fl container when the ViewPager settles on a page. On
 * each selection, onPageSelected builds a JxHomeFragment and nine HomeOtherFragment instances from
 * tabNames and homeFragment.tabCids at indexes 1 to 9. It then picks one by the selected tab's
 * text and commits a replace with it. The other two callbacks do nothing.
 */
package com.galroza.savemoney.ui.fragment.home;

import androidx.viewpager.widget.ViewPager;

import com.galroza.savemoney.R;

import java.util.List;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeFragment homeFragment;
    final List tabNames;

    TabPageChangeListener(HomeFragment fragment, List list) {
        homeFragment = fragment;
        tabNames = list;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // A new transaction and all ten fragments are created on every selection, and at most one
        // of them is committed.
        androidx.fragment.app.FragmentTransaction fragmentTransaction = homeFragment.getChildFragmentManager().beginTransaction();
        // The first tab's fragment takes a fixed argument of 1 instead of tab data.
        JxHomeFragment fragment0 = JxHomeFragment.newInstance(1);
        // tabNames and tabCids must each hold at least ten entries, indexes 0 to 9, or
        // these lookups throw.
        HomeOtherFragment fragment1 = HomeOtherFragment.newInstance(1, (String)tabNames.get(1),
                homeFragment.tabCids.get(1));
        HomeOtherFragment fragment2 = HomeOtherFragment.newInstance(2, (String)tabNames.get(2),
                homeFragment.tabCids.get(2));
        HomeOtherFragment fragment3 = HomeOtherFragment.newInstance(3, (String)tabNames.get(3),
                homeFragment.tabCids.get(3));
        HomeOtherFragment fragment4 = HomeOtherFragment.newInstance(4, (String)tabNames.get(4),
                homeFragment.tabCids.get(4));
        HomeOtherFragment fragment5 = HomeOtherFragment.newInstance(5, (String)tabNames.get(5),
                homeFragment.tabCids.get(5));
        HomeOtherFragment fragment6 = HomeOtherFragment.newInstance(6, (String)tabNames.get(6),
                homeFragment.tabCids.get(6));
        HomeOtherFragment fragment7 = HomeOtherFragment.newInstance(7, (String)tabNames.get(7),
                homeFragment.tabCids.get(7));
        HomeOtherFragment fragment8 = HomeOtherFragment.newInstance(8, (String)tabNames.get(8),
                homeFragment.tabCids.get(8));
        HomeOtherFragment fragment9 = HomeOtherFragment.newInstance(9, (String)tabNames.get(9),
                homeFragment.tabCids.get(9));

        // Matching is by tab text, not by position. A name outside the ten cases commits nothing.
        // If tabNames at position 3 is "男装", selecting it shows fragment2, which was built from
        // index 2's name and cid.
        switch ((String)tabNames.get(position)) {
            case "精选":
                // replace removes whatever fragment is in R.id.fl, so only the selected tab's
                // content stays in the container.
                fragmentTransaction.replace(R.id.fl, fragment0);
                fragmentTransaction.commit();
                break;

            case "女装":
                fragmentTransaction.replace(R.id.fl, fragment1);
                fragmentTransaction.commit();
                break;

            case "男装":
                fragmentTransaction.replace(R.id.fl, fragment2);
                fragmentTransaction.commit();
                break;

            case "内衣":
                fragmentTransaction.replace(R.id.fl, fragment3);
                fragmentTransaction.commit();
                break;

            case "美妆":
                fragmentTransaction.replace(R.id.fl, fragment4);
                fragmentTransaction.commit();
                break;

            case "配饰":
                fragmentTransaction.replace(R.id.fl, fragment5);
                fragmentTransaction.commit();
                break;

            case "鞋品":
                fragmentTransaction.replace(R.id.fl, fragment6);
                fragmentTransaction.commit();
                break;

            case "箱包":
                fragmentTransaction.replace(R.id.fl, fragment7);
                fragmentTransaction.commit();
                break;

            case "儿童":
                fragmentTransaction.replace(R.id.fl, fragment8);
                fragmentTransaction.commit();
                break;

            case "母婴":
                fragmentTransaction.replace(R.id.fl, fragment9);
                fragmentTransaction.commit();
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
