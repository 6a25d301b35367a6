/*
 * Hosts the app's five main tabs: a ViewPager holding the home, search, rank, super and mine
 * fragments, driven by a bottom navigation bar whose menu ids map to fragment classes.
 * pagerAdapter is created in initView and is then used by every tab selection and every key press.
 * NavigationVisibilityHelper calls back here to show or hide the bar. Key events go to the visible
 * fragment first, and leaving the app through back takes a double press.
 */
package com.galroza.savemoney.ui.activity;

import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hjq.base.TabPagerAdapter;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseFragment;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.other.NavigationVisibilityHelper;
import com.galroza.savemoney.ui.fragment.home.HomeFragment;
import com.galroza.savemoney.ui.fragment.home.MineFragment;
import com.galroza.savemoney.ui.fragment.home.RankFragment;
import com.galroza.savemoney.ui.fragment.home.SuperFragment;
import com.galroza.savemoney.ui.fragment.home.SuperSearchFragment;

import app.shared.core.manager.AppDataManager;
import app.module.core.helper.ClickUtils;

public final class HomeActivity extends MyActivity implements
                                                   NavigationVisibilityHelper.Listener,
                                                   BottomNavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.vp_home_pager)
    ViewPager mViewPager;
    @BindView(R.id.bv_home_navigation)
    public BottomNavigationView mBottomNavigationView;

    private TabPagerAdapter<BaseFragment> pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        // Fragments are added in tab order, and each class is added once. The navigation handler
        // picks pages by fragment class, not by index.
        pagerAdapter = new TabPagerAdapter<>(this);
        pagerAdapter.addFragment(HomeFragment.newInstance());

        pagerAdapter.addFragment(SuperSearchFragment.newInstance());
        pagerAdapter.addFragment(RankFragment.newInstance());
        pagerAdapter.addFragment(SuperFragment.newInstance());
        pagerAdapter.addFragment(MineFragment.newInstance());
        mViewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count (five) keeps every page alive on either side, so
        // switching tabs never tears down and rebuilds a fragment.
        mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());

    }

    @Override
    protected void initData() {
        // A null tint list makes the bar draw icons in their own colors instead of tinting them by
        // selection state.
        mBottomNavigationView.setItemIconTintList(null);
        mBottomNavigationView.setOnNavigationItemSelectedListener(this);
        // Registers this activity so the helper's show and hide requests arrive at the two methods
        // below.
        NavigationVisibilityHelper.with(this)
                                  .setListener(this);
    }

    @Override
    public void showBottomNavigation() {
        mBottomNavigationView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBottomNavigation(int duration) {
        // GONE rather than INVISIBLE, so the bar stops taking layout space and the pager can use
        // it.
        mBottomNavigationView.setVisibility(View.GONE);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Each known menu id selects the page holding that fragment class and returns true, so the
        // bar marks the item as selected. Any other id falls through to false and leaves the
        // selection as it was. The default label is written first, but Java still checks every
        // case label before using it.
        switch (item.getItemId()) {
            default:
                break;
            case R.id.menu_home:
                pagerAdapter.setCurrentItem(HomeFragment.class);
                return true;
            case R.id.home_found:
                pagerAdapter.setCurrentItem(SuperSearchFragment.class);
                return true;
            case R.id.home_message:
                pagerAdapter.setCurrentItem(RankFragment.class);
                return true;
            case R.id.home_money:
                pagerAdapter.setCurrentItem(SuperFragment.class);
                return true;
            case R.id.home_me:
                pagerAdapter.setCurrentItem(MineFragment.class);
                return true;
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        // The first press only shows the hint. A press that ClickUtils counts as a double click
        // sends the task to the background and runs the app exit 300 ms later.
        if (ClickUtils.isDoubleClick()) {
            moveTaskToBack(false);
            postDelayed(() -> AppDataManager.getInstance().exit(), 300);
            return;
        }
        toast(R.string.home_exit_hint);
    }

    @Override
    protected void onDestroy() {
        // Detaching the adapter and the listener before super.onDestroy drops the pager's and the
        // bar's references to this activity's fragments and callbacks.
        mViewPager.setAdapter(null);
        mBottomNavigationView.setOnNavigationItemSelectedListener(null);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The visible fragment gets the key first. The activity's default handling, such as back,
        // runs only when the fragment returns false.
        return (pagerAdapter.getCurrentFragment().onKeyDown(keyCode, event)) ||
          super.onKeyDown(keyCode, event);
    }
}
