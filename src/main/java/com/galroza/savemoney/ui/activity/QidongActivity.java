/*
 * Launch screen: it goes full screen, and two seconds after initData it runs QidongRedirectTask.
 * showFirstDialog shows a dialog that can't be cancelled, and each of its four click targets is
 * handled by a helper that holds this activity.
 */
package com.galroza.savemoney.ui.activity;

import android.content.SharedPreferences;

import com.gyf.immersionbar.BarHide;
import com.hjq.base.BaseDialog;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;

public class QidongActivity extends MyActivity {
    /**
     * prefs and editor open the private "first" preferences and are set only in initData, so they
     * are null before it runs.
     */
    SharedPreferences.Editor editor;
    SharedPreferences prefs;

    final void showFirstDialog() {
        new BaseDialog.Builder<>(this)
                .setContentView(R.layout.dailog_first).setCancelable(false)
                .setOnClickListener(R.id.tv_fwxy, new UserAgreementClick(this))
                .setOnClickListener(R.id.tv_yszc, new QidongUserListener(this))
                .setOnClickListener(R.id.tv_ui_cancel, new QidongCancelListener(this))
                .setOnClickListener(R.id.tv_ui_confirm, new QidongConfirmListener(this)).show();
    }

    @Override
    protected void initData() {
        this.prefs = this.getSharedPreferences("first", MODE_PRIVATE);
        this.editor = this.prefs.edit();
        postDelayed(new QidongRedirectTask(this), 2000L);
    }

    @Override
    protected void initView() {
        // If it is not the task root, the screen finishes at once and is not shown over a running
        // task.
        if (!this.isTaskRoot()) {
            finish();
        } else {
            getStatusBarConfig().fullScreen(true).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).transparentNavigationBar().init();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qidong;
    }
}
