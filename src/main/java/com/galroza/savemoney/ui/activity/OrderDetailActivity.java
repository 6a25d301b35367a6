/*
 * Shows either an order or a task and lets the user act on it. initData picks the mode from the
 * intent. An order number triggers a server fetch of the order detail. An item id instead renders
 * the task at once from the JSON in the data extra via showDetail, which also sets orderNo. Clicks
 * then copy the keyword, submit an order number and amount, open an appeal dialog, paste from the
 * clipboard, or verify an item URL. Each request goes through HttpUtils.postForm with a callback
 * that receives this activity.
 */
package com.galroza.savemoney.ui.activity;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import app.savings.core.network.ApiUrls;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.galroza.savemoney.R;
import com.galroza.savemoney.aop.SingleClick;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.common.MyApplication;
import com.galroza.savemoney.entity.SuperOrderDetail;
import com.galroza.savemoney.utils.ClipboardWatcher;
import com.galroza.savemoney.utils.HttpUtils;
import com.galroza.savemoney.utils.StringUtils;
import com.galroza.savemoney.widget.XCollapsingToolbarLayout;

import java.util.HashMap;
import app.module.core.helper.ClickUtils;

public class OrderDetailActivity extends MyActivity {

    @BindView(R.id.t_test_title)
    Toolbar mToolbar;
    @BindView(R.id.ctl_test_bar)
    XCollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.ll_contentView)
    LinearLayout mContentView;
    @BindView(R.id.tv_photo)
    ImageView tvPhoto;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_costPrice)
    TextView tvCostPrice;
    @BindView(R.id.order_detail)
    TextView order_detail;
    @BindView(R.id.et_orderNum)
    EditText etOrderNum;

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.et_orderPay)
    EditText etOrderPay;
    @BindView(R.id.tv_copyLink)
    TextView tvCopyLink;

    @BindView(R.id.finish_time)
    TextView finish_time;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.web_view1)
    WebView webView1;

    /**
     * Sent as "no" in the submit request. It is set from the num extra, or in task mode from the
     * parsed task.
     */
    String orderNo;
    /**
     * Null until a detail has been parsed. The copy-keyword click checks it before reading the
     * keyword.
     */
    SuperOrderDetail orderDetail;
    /**
     * Intent extras sent by loadBatchInfo. itemId also selects task mode and is sent when
     * verifying an item.
     */
    String itemId, nowBatch, batchId;

    /**
     * Checked before the appeal dialog opens. Once it is true, tapping iv_1 only shows a toast.
     */
    boolean hasComplained;


    @Override
    protected int getLayoutId() {
        // Resize mode shrinks the window when the keyboard opens, so the order-number and amount
        // fields can still be reached.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initData() {
        ImmersionBar.setTitleBar(this, mToolbar);


        Intent intent = getIntent();
        itemId = getIntent().getStringExtra("itemId");
        nowBatch = getIntent().getStringExtra("now_batch");
        batchId = getIntent().getStringExtra("batch_id");

        // Type 1 hides the status text and type 2 hides ll_content. Type 0, any other value, or a
        // missing extra hides neither.
        int type = intent.getIntExtra("type", 0);
        if (type == 1) {
            tv_status.setVisibility(View.GONE);
        }else if (type == 2){
            ll_content.setVisibility(View.GONE);
        }
        // An order number takes precedence: if both num and itemId are present, the order is
        // fetched from the server and the data extra is ignored.
        orderNo = intent.getStringExtra("num");
        if (orderNo != null) {
            title.setTitle("订单详情");
            loadOrderDetail();
        } else if (itemId != null) {
            title.setTitle("任务详情");
            // Task mode does not fetch anything. It parses the detail JSON passed in the data
            // extra.
            showDetail(getIntent().getStringExtra("data"));
        }
    }

    /**
     * 加载订单详情
     */
    private void loadOrderDetail() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("no", orderNo);
        HttpUtils.postForm(ApiUrls.ORDER_DETAIL, params, new OrderDetailCallback(this));
    }

    /**
     * 按 item_id, now_batch, batch_id 发起请求
     */
    private void loadBatchInfo() {
        // Each of the three extras is sent as given. A missing extra is put into the map as null.
        HashMap<String, Object> params = new HashMap<>();
        params.put("item_id", itemId);
        params.put("now_batch", nowBatch);
        params.put("batch_id", batchId);
        HttpUtils.postForm(ApiUrls.BATCH_INFO, params, new BatchInfoCallback(this));
    }

    /**
     * 获取平台声明
     */
    private void loadAgreement() {
        HashMap<String, Object> params = new HashMap<>();
        // The agreement key selects which platform statement the server returns.
        // OrderAgreementCallback handles the reply.
        params.put("agreement", "platform_ask");
        HttpUtils.postForm(ApiUrls.AGREEMENT, params, new OrderAgreementCallback(this));
    }

    private void submitOrderSn() {
        // Concatenating with an empty string turns the field's Editable into a plain String for
        // the request.
        String order_sn = "" + etOrderNum.getText();
        String amount = "" + etOrderPay.getText();
        Log.i("---res", "submitOrderSn: " + amount);
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_sn", order_sn);
        params.put("amount", amount);
        // orderNo ties the submitted order number and amount to this order or task.
        params.put("no", orderNo);
        HttpUtils.postForm(ApiUrls.SUBMIT_ORDER, params, new OrderSubmitCallback(this));
    }


    @SingleClick
    @Override
    @OnClick({R.id.btn_verItem,R.id.tv_copyLink, R.id.tv_submit, R.id.iv_1, R.id.tv_copy})
    public void onClick(View view) {
        // Rapid repeat taps are dropped here, on top of the SingleClick annotation.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_copyLink:
                // The keyword comes with the order detail; before it arrives there is none to copy.
                if (orderDetail == null) {
                    break;
                }
                // Each copy also calls loadAgreement, so every tap on copy-link sends a request.
                copyToClipboard(orderDetail.getData().getTask().getKeyword());
                toast("已复制关键词到剪贴板");
                loadAgreement();
                break;
            case R.id.tv_submit:
                // Both fields must be non-empty before anything is sent. The order number is
                // checked first: for example, if both fields are empty, only the order-number
                // toast appears.
                if (("" + etOrderNum.getText()).equals("")) {
                    toast("请输入订单号");
                } else if (("" + etOrderPay.getText()).equals("")) {
                    toast("请填写支付金额");
                } else {
                    submitOrderSn();
                }
                break;
            case R.id.iv_1:
                // Returning here exits onClick straight away. This has the same effect as break,
                // because nothing follows the switch.
                if (hasComplained) {
                    toast("您已申诉过");
                    return;
                }
                // Both cancel controls only dismiss the dialog. The continue control is handled by
                // an AppealDialogListener that holds this activity.
                new BaseDialog.Builder<>(this)
                        .setContentView(R.layout.dialog_custom3)
                        .setOnClickListener(R.id.iv_cancel, (BaseDialog.OnClickListener<ImageView>) (dialog, view1) -> dialog.dismiss())
                        .setOnClickListener(R.id.tv_cancel, (BaseDialog.OnClickListener<TextView>) (dialog, view1) -> dialog.dismiss())
                        .setOnClickListener(R.id.tv_continue, new AppealDialogListener(this))
                        .show();

                break;
            case R.id.tv_copy:
                String order_sn = ClipboardWatcher.getInstance().getClipboardText(MyApplication.getInstance());
                // A clipboard holding only a single space is treated as empty, so the order-number
                // field is not overwritten.
                if (StringUtils.isNotEmpty(order_sn) && !order_sn.equals(" ")) {
                    etOrderNum.setText(order_sn);
                }
                break;
            case R.id.btn_verItem:
                ClipboardManager sysService = (ClipboardManager)  getSystemService(CLIPBOARD_SERVICE);
                // Only plain-text clips are read. Otherwise et_content keeps whatever the user
                // typed.
                if (sysService.hasPrimaryClip() && sysService.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                    ClipData primaryClip = sysService.getPrimaryClip();
                    CharSequence text = primaryClip.getItemAt(0).getText();
                    // getText can return null. It is replaced by an empty string before it is
                    // shown.
                    if (text == null) {
                        text = "";
                    }
                    et_content.setText(text);
                }
                String des = "" + et_content.getText();

                // Verification runs only if et_content ends up non-empty, whether the text was
                // pasted above or typed.
                if (!StringUtils.isEmpty(des)) {
                    verifyItem();
                }
                break;
        }
        }

    ;
    private void verifyItem() {
        HashMap<String, Object> params = new HashMap<>();
        // item_url is the field's current text, which may differ from the clipboard if the clip
        // was not plain text.
        params.put("item_url", "" + et_content.getText());
        params.put("item_id", itemId);
        Log.i("---res", "verItem: " + JSON.toJSONString(params));
        HttpUtils.postForm(ApiUrls.VERIFY_ITEM, params, new OrderResultCallback(this));
    }


    private void showDetail(String data) {
        //解析json获取数据
        orderDetail = new Gson().fromJson(data, SuperOrderDetail.class);
        // The first task picture is loaded into tvPhoto, and the following lines fill the header
        // text from the same task object.
        Glide.with(this).load(orderDetail.getData().getTask().getPic()).into(tvPhoto);
        tvTitle.setText("店铺名称：" + orderDetail.getData().getTask().getShop_name());
        finish_time.setText("任务结束时间：" + orderDetail.getData().getTask().getTask_end_at());

        // The empty-string prefix turns these values into text, so setText never receives a bare
        // number, which it would read as a resource id.
        tvAddress.setText("" + orderDetail.getData().getTask().getSurplus_count());
        tvMoney.setText("" + orderDetail.getData().getTask().getBack_amount());
        tvCostPrice.setText(orderDetail.getData().getTask().getPay_amount());
        order_detail.setText(orderDetail.getData().getCon().getExtra());
        webView.getSettings().setJavaScriptEnabled(true);
        // The note and process HTML are loaded without a base URL, so relative links inside them
        // have nothing to resolve against.
        webView.loadDataWithBaseURL(null, orderDetail.getData().getCon().getNote(), "text/html", "UTF-8", null);

        webView1.getSettings().setJavaScriptEnabled(true);
        webView1.loadDataWithBaseURL(null, orderDetail.getData().getCon().getProcess(), "text/html", "UTF-8", null);
        // Only status codes 1, 2, 3 and 5 have labels. Any other value, such as 4, leaves
        // tv_status with its previous text.
        if (orderDetail.getData().getTask().getOrder_status() == 1) {
            tv_status.setText("待操作");
        } else if (orderDetail.getData().getTask().getOrder_status() == 2) {
            tv_status.setText("待审核");
        } else if (orderDetail.getData().getTask().getOrder_status() == 3) {
            tv_status.setText("已失效");
        } else if (orderDetail.getData().getTask().getOrder_status() == 5) {
            tv_status.setText("已发货");
        }
        // Task mode has no num extra, so orderNo is taken from the parsed task here, and later
        // submits send it.
        orderNo = orderDetail.getData().getTask().getNo();
    }


    /**
     * 复制内容到剪贴板
     */
    public void copyToClipboard(String text) {
        // The label is only a description. The copied text replaces whatever was on the primary
        // clip before.
        ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", text);
        mClipboardManager.setPrimaryClip(mClipData);
    }

    @Override
    protected void initView() {
    }

}
