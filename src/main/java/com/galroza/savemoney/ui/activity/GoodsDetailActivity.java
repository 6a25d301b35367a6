/*
 * Shows one goods item and lets the user order it. initData reads the item id and batch id from
 * the Intent and, when an id is present, posts them to the goods detail endpoint. The reply goes
 * to GoodsDetailCallback, and goodsDetail holds the parsed detail once it arrives. Tapping the pay
 * view then creates an order from that detail, and OrderResponseCallback handles the reply.
 */
package com.galroza.savemoney.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.savings.core.network.ApiUrls;

import com.hjq.bar.TitleBar;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.entity.SuperShopDetail;
import com.galroza.savemoney.utils.HttpUtils;

import java.util.HashMap;

public class GoodsDetailActivity extends MyActivity {

    @BindView(R.id.iv_goodsImg)
    ImageView iv_goodsImg;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.renwu_detail)
    TextView renwuDetail;
    @BindView(R.id.shop_num)
    TextView shopNum;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_countPrice)
    TextView tv_countPrice;
    @BindView(R.id.web_view)
    WebView webView;

    /**
     * Stays null until the detail response arrives. onClick reads it to build the order request.
     */
    SuperShopDetail goodsDetail;
    /**
     * Read from the goodsBean extra, which carries the item id as a string.
     */
    String goodsId;
    String batchId;

    @Override
    protected void initData() {
        // Without an id, no request is made and the screen stays as laid out.
        goodsId = getIntent().getStringExtra("goodsBean");
        // batch_id may be absent, in which case it is put into the detail request as null.
        batchId = getIntent().getStringExtra("batch_id");
        if (goodsId != null) {
            loadDetail();
        }
    }

    @Override
    protected void initView() {

    }

    private void loadDetail() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("item_id", goodsId);
        params.put("batch_id", batchId);
        HttpUtils.postForm(ApiUrls.GOODS_DETAIL, params, new GoodsDetailCallback(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_giftdetail;
    }

    @OnClick(R.id.tv_pay)
    @Override
    public void onClick(View view) {

        // goodsDetail is set only by the detail response, so a tap before it arrives does nothing.
        if (view.getId() == R.id.tv_pay && goodsDetail != null) {
            HashMap<String, Object> params = new HashMap<>();
            // The order fields come from the loaded detail, not from the Intent extras, so the ids
            // and batch sent are the ones the server returned.
            params.put("item_id", goodsDetail.getData().getItem().getId());
            params.put("now_batch", goodsDetail.getData().getItem().getNow_batch());
            params.put("batch_id", goodsDetail.getData().getItem().getBatch_id());
            HttpUtils.postForm(ApiUrls.CREATE_ORDER, params, new OrderResponseCallback(this));

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This bind call also attaches the OnClick handler for tv_pay.
        ButterKnife.bind(this);
    }
}
