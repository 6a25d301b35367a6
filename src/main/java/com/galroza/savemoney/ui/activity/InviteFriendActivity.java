/*
 * Shows invite posters and lets the user share them. initData shows a loading dialog and requests
 * the posters for the type passed in the Intent, with InviteFriendCallback handling the reply. The
 * share-text button copies the current poster's caption to the clipboard. The share-photo button
 * starts ShareImageRunnable on a worker thread under a non-cancellable dialog. downloadBitmap and
 * mergeBitmaps are blocking helpers for fetching an image and laying one image over another.
 */
package com.galroza.savemoney.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.base.BaseDialog;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.entity.YaoQing;
import com.galroza.savemoney.ui.dialog.LoadingDialog;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.savings.core.network.ApiUrls;

public class InviteFriendActivity extends MyActivity {

    @BindView(R.id.user_invaliCode)
    TextView userInvaliCode;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    List<String> posterUrls = new ArrayList<>();
    private List<Uri> imageUris = new ArrayList<>();
    /**
     * Makes a blocking HTTP request and decodes the whole stream into a bitmap, so it must not run
     * on the main thread; an IOException is printed and yields null.
     */
    private Bitmap downloadBitmap(String url) {
        Bitmap bitmap = null;
        HttpURLConnection urlConnection;
        InputStream in;

        try {
            URL inputUrl = null;
            try {
                inputUrl = new URL(url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            urlConnection = (HttpURLConnection) inputUrl.openConnection();
            urlConnection.setDoInput(true);
            urlConnection.connect();
            in = urlConnection.getInputStream();
            bitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
    @BindView(R.id.tv_share_text)
    TextView tv_share_text;

    private int shareType;
    /**
     * Read by the share-text button, which indexes its posters by the pager's current page.
     */
    YaoQing yaoQingInfo;
    /**
     * Keeps a handle on the loading dialog shown while the posters request runs.
     */
    BaseDialog shareDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friend;
    }

    @Override
    protected void initData() {
        shareDialog=new LoadingDialog.Builder(this)
                .show();
        // The type defaults to 1 when the Intent has no "type" extra, and is sent as the request's
        // "type" field.
        shareType = getIntent().getIntExtra("type",1);

        HashMap<String,Object> map = new HashMap<>();
        map.put("type",shareType);
        HttpUtils.postForm(ApiUrls.INVITE_POSTERS,map,new InviteFriendCallback(this));

    }

    @Override
    protected void initView() {
    }

    public void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", text);
        clipboard.setPrimaryClip(clip);
    }

    @Override
    @OnClick({R.id.tv_share_text, R.id.tv_share_photo})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_share_text:
                // The caption comes from the poster at the pager's current page, so with the pager
                // on page 2 the third poster's text is copied.
                copyToClipboard(yaoQingInfo.getData().getPosters().get(viewPager.getCurrentItem()).getCommend());
                toast("已成功复制到剪贴板");
                break;
            case R.id.tv_share_photo:
                BaseDialog loadingDialog=new LoadingDialog.Builder(this)
                        .setMessage(null)
                        .setCancelable(false)
                        .show();
                // The dialog is shown before the thread starts and is passed to the runnable
                // together with this activity.
                new Thread(new ShareImageRunnable(this,loadingDialog)).start();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Returns a new ARGB_8888 bitmap the size of bitmap1, with bitmap2 drawn over it from the
     * top-left corner; any part of bitmap2 beyond bitmap1's bounds is cut off. A null bitmap1
     * yields null.
     */
    public static Bitmap mergeBitmaps(Bitmap bitmap1, Bitmap bitmap2) {
        //创建一个空白的bitmap
        if(bitmap1 == null){
            return null;
        }
        Bitmap newBit = Bitmap.createBitmap(bitmap1.getWidth(), bitmap1.getHeight(), Bitmap.Config.ARGB_8888);
        //画布
        Canvas canvas = new Canvas(newBit);
        canvas.drawBitmap(bitmap1, 0, 0, null);
        canvas.drawBitmap(bitmap2, 0, 0, null);
        canvas.save();
        canvas.restore();
        return newBit;
    }

}
