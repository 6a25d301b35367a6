package com.galroza.savemoney.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.StringRes;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.permissions.XXPermissions;
import com.hjq.base.BaseActivity;

/**
 * Base of the app's screens: binds the layout's views, sets up the status bar and the title bar,
 * and shows toasts from any thread.
 */
public abstract class MyActivity extends BaseActivity implements OnTitleBarListener {
    private ImmersionBar immersionBar;

    @Override
    protected void initLayout() {
        super.initLayout();
        // Screens with no layout id skip view binding and the title bar lookup.
        if (getLayoutId() > 0) {
            ButterKnife.bind(this);
            // Searches the content tree depth first and wires only the first TitleBar it finds.
            TitleBar titleBar = findTitleBar(findViewById(android.R.id.content));
            if (titleBar != null) {
                titleBar.setOnTitleBarListener(this);
            }
        }
        // Status bar setup does not depend on a layout id and runs whenever the screen allows it.
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();
        }
    }

    /**
     * Returns null when no view in the tree is a TitleBar.
     */
    private static TitleBar findTitleBar(View view) {
        if (view instanceof TitleBar) {
            return (TitleBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TitleBar titleBar = findTitleBar(group.getChildAt(i));
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }

    /**
     * Whether the status bar is set up when the layout is set.
     */
    public boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * Builds the status bar setup; screens adjust it by overriding.
     */
    protected ImmersionBar createImmersionBar() {
        return ImmersionBar.with(this).statusBarDarkFont(true);
    }

    public ImmersionBar getStatusBarConfig() {
        if (immersionBar == null) {
            // Built on first use and kept, so createImmersionBar() runs at most once per screen.
            immersionBar = createImmersionBar();
        }
        return immersionBar;
    }

    /**
     * Screens that must not be closed by a swipe say so; this build has no swipe-back gesture.
     */
    public boolean isSwipeBackEnabled() {
        return true;
    }

    /**
     * Screens that draw no action bar of their own say so; the theme decides whether one shows.
     */
    public boolean isActionBarEnabled() {
        return true;
    }

    public void toast(CharSequence text) {
        // Posted to the UI thread so that background callbacks can call it.
        runOnUiThread(() -> Toast.makeText(this, text, Toast.LENGTH_SHORT).show());
    }

    public void toast(@StringRes int id) {
        toast(getString(id));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is also handed to XXPermissions so requests made through it get their answer.
        XXPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onLeftClick(View view) {
        // The title bar's left button acts like the back key.
        onBackPressed();
    }

    @Override
    public void onTitleClick(View view) {
    }

    @Override
    public void onRightClick(View view) {
    }
}
