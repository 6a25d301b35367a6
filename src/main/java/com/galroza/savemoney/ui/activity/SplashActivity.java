package com.galroza.savemoney.ui.activity;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.utils.HttpUtils;

import app.savings.core.network.ApiUrls;

/**
 * Shows the server's splash ad with a "skip" countdown, then opens the home screen. Without an ad
 * (no reply, or no success) it goes on after a short wait.
 */
public class SplashActivity extends MyActivity {
    /** How long to wait for the ad before going on without it (ms). */
    private static final long AD_WAIT = 3000;

    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_time)
    TextView tv_time;

    /** Set once the home screen has been opened, so it is opened only once. */
    boolean isJumped;
    /** The ad's link (ad_url). */
    String adUrl;
    /**
     * Null while no ad countdown runs; the fallback treats null as no ad.
     */
    CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // The ad request and the fallback wait start together. A countdown started within AD_WAIT
        // ms stops the fallback.
        HttpUtils.postWithToken(ApiUrls.SPLASH_AD, new SplashResponseCallback(this));
        postDelayed(() -> {
            // Goes on only when no countdown exists and nothing has jumped yet, so the home screen
            // opens once.
            if (countDownTimer == null && !isJumped) {
                jump(HomeActivity.class);
                finish();
            }
        }, AD_WAIT);
    }

    /**
     * Opens the screen and marks the splash as done.
     */
    void jump(Class<? extends Activity> clazz) {
        // Set before the start, so a later fallback or skip sees it and does not open the screen
        // again.
        isJumped = true;
        startActivity(clazz);
    }

    @OnClick(R.id.tv_time)
    @Override
    public void onClick(View view) {
        // Skip
        if (!isJumped) {
            jump(HomeActivity.class);
            finish();
        }
    }
}
