package com.galroza.savemoney.ui.activity;

import android.view.Gravity;
import android.view.View;

import app.savings.core.network.ApiUrls;

import com.galroza.savemoney.R;
import com.galroza.savemoney.aop.SingleClick;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.ui.dialog.ConfirmDialog;
import com.galroza.savemoney.ui.dialog.DatePickerDialog;
import com.galroza.savemoney.ui.dialog.InputDialog;
import com.galroza.savemoney.ui.dialog.MenuDialog;
import com.galroza.savemoney.ui.dialog.MultiSelectDialog;
import com.galroza.savemoney.ui.dialog.TimeDialog;
import com.galroza.umeng.Platform;
import com.galroza.umeng.SocialLogin;
import app.module.core.helper.ClickUtils;

/**
 *    desc   : 对话框演示：每个按钮打开一种对话框，结果以吐司显示
 */
public final class DialogActivity extends MyActivity {

    /**
     * The bottom menu and the center menu show the same items.
     */
    private static final String[] ITEMS = {"选项一", "选项二", "选项三", "选项四", "选项五"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog;
    }

    @Override
    protected void initView() {
        // Only the ids listed here reach onClick. A button left out never opens its dialog.
        setOnClickListener(R.id.btn_dialog_message, R.id.btn_dialog_input, R.id.btn_dialog_password,
                R.id.btn_dialog_bottom_menu, R.id.btn_dialog_center_menu, R.id.btn_dialog_single_select,
                R.id.btn_dialog_multi_select, R.id.btn_dialog_date, R.id.btn_dialog_time, R.id.btn_dialog_share);
    }

    /**
     * There is nothing to load; every dialog is built on demand in onClick.
     */
    @Override
    protected void initData() {
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // Returns before any dialog is built when isFastClick reports a repeated tap.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_dialog_message:
                new ConfirmDialog.ConfirmDialogBuilder(this)
                        .setTitle("我是标题")
                        .setMessage("我是内容")
                        .setListener(new DialogMessageListener(this))
                        .show();
                break;
            case R.id.btn_dialog_input:
                new InputDialog.Builder(this)
                        .setTitle("我是标题")
                        .setHint("我是提示")
                        .setListener(new DialogResultListener(this))
                        .show();
                break;
            case R.id.btn_dialog_password:
                new InputDialog.Builder(this)
                        .setTitle("请输入支付密码")
                        .setListener(new DialogInputListener(this))
                        .show();
                break;
            case R.id.btn_dialog_bottom_menu:
                // Apart from its listener, this differs from the center menu only by the bottom
                // gravity.
                new MenuDialog.Builder(this)
                        .setList(ITEMS)
                        .setGravity(Gravity.BOTTOM)
                        .setListener(new DialogItemChoiceCallback(this))
                        .show();
                break;
            case R.id.btn_dialog_center_menu:
                new MenuDialog.Builder(this)
                        .setList(ITEMS)
                        .setListener(new DialogItemPickCallback(this))
                        .show();
                break;
            case R.id.btn_dialog_single_select:
                // setSingleSelect limits this multi-select dialog to one choice of the two
                // entries.
                new MultiSelectDialog.Builder(this)
                        .setTitle("请选择你的性别")
                        .setList("男", "女")
                        .setSingleSelect()
                        .setListener(new DialogSingleSelectListener(this))
                        .show();
                break;
            case R.id.btn_dialog_multi_select:
                new MultiSelectDialog.Builder(this)
                        .setTitle("请选择工作日")
                        .setList("星期一", "星期二", "星期三", "星期四", "星期五")
                        .setListener(new DialogMapCallback(this))
                        .show();
                break;
            case R.id.btn_dialog_date:
                // The title here is a string resource id, unlike the plain text titles of the
                // other dialogs.
                new DatePickerDialog.Builder(this)
                        .setTitle(R.string.date_title)
                        .setListener(new DateSelectCallback(this))
                        .show();
                break;
            case R.id.btn_dialog_time:
                new TimeDialog.TimeBuilder(this)
                        .setListener(new TimePickerCallback(this))
                        .show();
                break;
            case R.id.btn_dialog_share:
                // Sharing goes through the Umeng module, which answers through the listener.
                SocialLogin.share(this, Platform.WECHAT, ApiUrls.BASE_URL, "", null, new ShareResultListener(this));
                break;
            default:
                break;
        }
    }
}
