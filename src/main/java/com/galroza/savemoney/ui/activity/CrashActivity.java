/*
 * Crash screen that works from the crash details carried in its launching intent. initData reads
 * the crash library's config from that intent. One button restarts the app with that config. The
 * other opens a dialog with the full error details, whose neutral button copies the same text to
 * the clipboard.
 */
package com.galroza.savemoney.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.galroza.savemoney.R;
import com.galroza.savemoney.aop.SingleClick;
import com.galroza.savemoney.common.MyActivity;
import app.module.core.helper.ClickUtils;

public final class CrashActivity extends MyActivity {

    private CaocConfig config;
    /**
     * Built lazily on the first log click and reused on later clicks.
     */
    private AlertDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crash;
    }

    @Override
    protected void initData() {
        // The config is read from the intent extras; with none, the activity finishes.
        this.config = CustomActivityOnCrash.getConfigFromIntent(getIntent());
        if (config == null) {
            //错误信息为空
            finish();
        }
    }

    @Override
    protected void initView() {
        // 点击监听
        setOnClickListener(R.id.btn_crash_restart,
                R.id.btn_crash_log);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        // Returning false turns off swipe-back for this screen.
        return false;
    }

    /**
     * 复制异常信息到剪切板
     */
    private void copyCrashLog() {
        ClipboardManager mClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is the crash_error_info string; the clip text is the full error details,
        // rebuilt from the intent on each copy.
        ClipData mClip = ClipData.newPlainText(getString(R.string.crash_error_info), CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, getIntent()));
        mClipboard.setPrimaryClip(mClip);
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // A second guard on top of @SingleClick: rapid repeat taps are dropped before any branch
        // runs.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_crash_restart:
                CustomActivityOnCrash.restartApplication(this, this.config);
                break;
            case R.id.btn_crash_log:
                if (dialog == null) {
                    dialog = new AlertDialog.Builder(this)
                            .setTitle(R.string.crash_error_details)
                            .setMessage(CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, getIntent()))
                            .setPositiveButton(R.string.crash_close, null)
                            .setNeutralButton(R.string.crash_copy_log, (di, i) -> copyCrashLog())
                            .create();
                }
                dialog.show();
                // The message view is looked up only after show(), because that is when the
                // dialog's views exist. If it is not found, the text keeps its default size.
                final TextView textView = dialog.findViewById(android.R.id.message);
                if (textView != null) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12); // Make the textview smaller
                }
                break;
            default:
                break;
        }
    }
}
