package com.galroza.savemoney.ui.fragment.home;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.galroza.savemoney.R;
import com.galroza.savemoney.ui.dialog.ConfirmDialog;

/**
 * Runs on the UI thread when the super-info status is not "success". The server code decides which
 * path is shown.
 */
class ErrorDialogRunnable implements Runnable {
    final SuperInfoCallback owner;
    final JSONObject result;

    ErrorDialogRunnable(SuperInfoCallback owner, JSONObject result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        // Code 2006 means no phone number is bound. Any other non-success code falls through to
        // the contact-permission layout instead. getInteger returns a boxed value, so a response
        // with no "code" field would fail at this comparison.
        if (result.getInteger("code") == 2006) {
            // The dialog is not cancellable, and its only action is confirm, which leads to phone
            // binding.
            new ConfirmDialog.ConfirmDialogBuilder(owner.owner.requireActivity())
                    .setTitle("提示")
                    .setMessage("未绑定手机号,请绑定手机号")
                    .setConfirm(owner.owner.getString(R.string.common_confirm))
                    .setCancel(null)
                    .setCancelable(false)
                    .setListener(new DialogCallback(this))
                    .show();
        } else {
            // 先隐藏图标
            owner.owner.imageView.setVisibility(View.GONE);
            // 再隐藏刷新控件
            owner.owner.smartRefreshLayout.setVisibility(View.GONE);
            // 显示 ll 布局
            owner.owner.ll.setVisibility(View.VISIBLE);
            // 动态申请通信录权限
            owner.owner.requestContactPermission();
        }
    }
}
