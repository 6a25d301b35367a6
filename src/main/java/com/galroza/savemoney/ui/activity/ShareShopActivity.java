/*
 * Builds the share screen for a discounted product. initData reads the item ids, the password and
 * the banner list from the launching intent, then requestShareInfo posts them to the goods-share
 * endpoint behind a loading dialog; a callback that holds this activity handles the reply.
 * addImageView builds each photo row in ll_container and keeps selectedUrls and selectedBitmap in
 * step with the checked photos. The copy buttons put shareUrl or copyUrl on the clipboard, and the
 * WeChat, Moments and QQ buttons share the link with at most one selected image. Saving starts one
 * background thread for each selected entry.
 */
package com.galroza.savemoney.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import modules.ui.toast.ToastHelper;

import app.savings.core.network.ApiUrls;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.hjq.base.BaseDialog;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.ui.dialog.LoadingDialog;
import com.galroza.savemoney.utils.HttpUtils;
import com.galroza.savemoney.utils.StringUtils;
import com.galroza.umeng.Platform;
import com.galroza.umeng.SocialLogin;
import com.galroza.umeng.UmengShare;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *    desc   : 分享折扣详情
 */
public class ShareShopActivity extends MyActivity {

    /**
     * Shows how many photos are checked; the select-all branch sets it to the full photo count.
     */
    @BindView(R.id.tv_count)
    TextView tv_count;


    /**
     * Holds one inflated item_photo2 row per photo, each added by addImageView.
     */
    @BindView(R.id.ll_container)
    LinearLayout ll_container;

    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_tjy)
    TextView tv_tjy;
    @BindView(R.id.tv_pl)
    TextView tv_pl;



    /**
     * Only one id is used: pddItemId is read only when itemId is empty, and tklPwd is sent only
     * with itemId.
     */
    private String itemId, pddItemId, tklPwd;
    //图片url list（banner）
    List<String> bannerList = new ArrayList<>();

    /**
     * shareUrl is both shared to every platform and copied by tv_copytjy; copyUrl is only copied
     * by tv_copypl.
     */
    String shareUrl, copyUrl;
    /**
     * photoUrls and photoBitmaps are read by the same index in addImageView, so both need the same
     * length and order, or the select-all loop throws IndexOutOfBoundsException.
     */
    List<String> photoUrls = new ArrayList<>();
    List<Bitmap> photoBitmaps = new ArrayList<>();
    /**
     * Bitmap of the photo whose row was last added as selected; it is sent as the share image when
     * exactly one url is selected.
     */
    Bitmap selectedBitmap;

    Handler saveHandler = new ShareSaveHandler(this);
    /**
     * Urls of the checked photos; its size chooses the share mode: 0 shares the link alone, 1 adds
     * that image, and more is refused.
     */
    List<String> selectedUrls = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_shop;
    }

    @Override
    protected void initView() { }

    @Override
    protected void initData() {
        itemId = getIntent().getStringExtra("itemid");
        tklPwd = getIntent().getStringExtra("tkl_pwd");
        // getStringArrayListExtra returns null when the extra is missing, which replaces the empty
        // list set at declaration.
        bannerList = getIntent().getStringArrayListExtra("bannerList");
        if (StringUtils.isEmpty(itemId))
            pddItemId = getIntent().getStringExtra("itemidpdd");

        requestShareInfo();
    }


    private void requestShareInfo() {
        // The dialog is handed to the callback together with this activity.
        final BaseDialog dialog = new LoadingDialog.Builder(this).show();
        HashMap<String, Object> params = new HashMap<>();
        // Same emptiness test as initData: empty itemId sends platform "pdd", otherwise "tb", each
        // with its matching item id; only a Taobao item has a password to send.
        if (StringUtils.isEmpty(itemId)) {
            params.put("item_id", pddItemId);
            params.put("platform", "pdd");
        } else {
            params.put("tbk_pwd", tklPwd);
            params.put("platform", "tb");
            params.put("item_id", itemId);
        }
        HttpUtils.postForm(ApiUrls.GOODS_SHARE, params, new ShareShopCallback(this, dialog));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes through the default handling first and is then forwarded to
        // SocialLogin.
        SocialLogin.handleActivityResult(this, requestCode, resultCode, data);
    }

    /*
     *  回调监听器
     */
    private UmengShare.OnShareListener shareListener = new ShareShopResultListener(this);



    @Override
    @OnClick({R.id.ll_photo, R.id.tv_copypl, R.id.tv_copytjy, R.id.ll_wx, R.id.ll_pyq, R.id.ll_qq, R.id.tv_all})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_copypl:
                ClipboardManager clipboard = getSystemService(ClipboardManager.class);
                clipboard.setPrimaryClip(ClipData.newPlainText("url", copyUrl));
                ToastHelper.show(R.string.share_platform_copy_hint);
                break;
            case R.id.tv_copytjy:
                ClipboardManager clipboard1 = getSystemService(ClipboardManager.class);
                clipboard1.setPrimaryClip(ClipData.newPlainText("url", shareUrl));
                ToastHelper.show(R.string.share_platform_copy_hint);
                break;
            case R.id.tv_all:
                // Rebuilds the list with every photo checked; selectedUrls is cleared first
                // because addImageView re-adds each selected url.
                ll_container.removeAllViews();
                selectedUrls.clear();
                for (int i = 0; i < photoUrls.size(); i++)
                    addImageView(photoUrls.get(i), true, i);
                // Sets the count straight from photoUrls.size() instead of counting selectedUrls.
                tv_count.setText(photoUrls.size() + "");
                break;
            case R.id.ll_wx:
                // With nothing selected, the link is sent with an empty image url and a null
                // bitmap. With one selected, selectedUrls.get(0) and selectedBitmap go along. With
                // two or more, a toast says only one image is allowed and nothing is shared.
                if (selectedUrls.size() == 0)
                    SocialLogin.share(this, Platform.WECHAT, shareUrl, "", null, shareListener);
                else if (selectedUrls.size() == 1)
                    SocialLogin.share(this, Platform.WECHAT, shareUrl, selectedUrls.get(0), selectedBitmap, shareListener);
                else if (selectedUrls.size() > 1)
                    toast("最多只能分享一张图片");
                break;
            case R.id.ll_pyq:
                if (selectedUrls.size() == 0)
                    SocialLogin.share(this, Platform.CIRCLE, shareUrl, "", null, shareListener);
                else if (selectedUrls.size() == 1)
                    SocialLogin.share(this, Platform.CIRCLE, shareUrl, selectedUrls.get(0), selectedBitmap, shareListener);
                else if (selectedUrls.size() > 1)
                    toast("最多只能分享一张图片");
                break;
            case R.id.ll_qq:
                if (selectedUrls.size() == 0)
                    SocialLogin.share(this, Platform.QQ, shareUrl, "", null, shareListener);
                else if (selectedUrls.size() == 1)
                    SocialLogin.share(this, Platform.QQ, shareUrl, selectedUrls.get(0), selectedBitmap, shareListener);
                else if (selectedUrls.size() > 1)
                    toast("最多只能分享一张图片");
                break;
            case R.id.ll_photo:
                // Starts one thread per selected position; each task receives the index i, not the
                // url.
                for (int i = 0; i < selectedUrls.size(); i++)
                    new Thread(new ShareImageSaveTask(this, i)).start();
                break;
        }
    }

    /**
     * Runs blocking network I/O and must not be called on the main thread. Returns null when the
     * address is malformed, the connection fails or the stream is not a decodable image.
     */
    Bitmap getBitmapFromUrl(String url){
        URL lastUrl = null;
        try {
            lastUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }
        Bitmap map = null;
        try {
            // The connection comes from the parsed URL; an IOException at connect or read leaves
            // map null.
            HttpURLConnection conn = (HttpURLConnection)lastUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            // decodeStream returns null when the data is not a decodable image, so a successful
            // download can still yield null.
            map = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return map;
    }

    void addImageView(String url, boolean isSelected, int index) {
        // Inflated with no parent; the row only joins the layout at the final addView.
        View view = LayoutInflater.from(this).inflate(R.layout.item_photo2, null);
        ImageView iv_photo = (ImageView) view.findViewById(R.id.iv_photo);
        CheckBox ckb = (CheckBox) view.findViewById(R.id.checkbox);
        ckb.setChecked(isSelected);
        // The corner radius is 10dp converted to pixels, e.g. 30px on a display with density 3.0.
        Glide.with(this).load(url).transform(new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()))).into(iv_photo);
        // Selection is recorded while the row is built, so the select-all branch must clear
        // selectedUrls first to avoid duplicates; index must be valid in photoBitmaps.
        if (isSelected){
            selectedUrls.add(url);
            selectedBitmap = photoBitmaps.get(index);
        }
        iv_photo.setOnClickListener(new ShareClickListener(this));
        // The check listener gets the row's url and index so it can find the matching entries in
        // photoUrls and photoBitmaps.
        ckb.setOnCheckedChangeListener(new ShareCheckListener(this, url, index));
        ll_container.addView(view);
    }


    /**
     * Stretches the source to exactly 80x80 without keeping its aspect ratio. For example, a
     * 400x200 source scales by 0.2 horizontally and 0.4 vertically, giving 80x80. When fgReycled
     * is true, the source is recycled after the copy and the caller must not use it again.
     */
    public static Bitmap createThumbnail(Bitmap bType, boolean fgReycled) {
        final int nWid = 80; //输出 BITMAP 宽
        final int nHeig = 80;  //高
        final float xWid = bType.getWidth();
        final float xHeig = bType.getHeight();
        final float xLong = (float) nWid / xWid;
        final float yLong = (float) nHeig / xHeig;
        final Matrix matrix = new Matrix();
        matrix.postScale(xLong, yLong);
        // Uses the full source rectangle with the scale matrix and filtering on, so the output
        // size is the source size times each scale factor.
        final Bitmap bnew = Bitmap.createBitmap(bType, 0, 0, (int) xWid,
            (int) xHeig, matrix, true);
    if (fgReycled) {
      bType.recycle();    //回收
    }
    return bnew;
  }
}
