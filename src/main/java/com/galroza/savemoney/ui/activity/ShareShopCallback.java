/*
 * Prepares the share screen for ShareShopActivity. On a success status it stores the recommend and
 * evaluate texts, builds photoUrls from the share image followed by the banner images, and fetches
 * and compresses a bitmap for each. It then posts ShareInitTask to lay them out. Any other status,
 * or a network failure, closes the loading dialog, shows a message and finishes the activity.
 */
package com.galroza.savemoney.ui.activity;

import android.graphics.Bitmap;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.base.BaseDialog;
import com.galroza.savemoney.R;
import com.galroza.savemoney.utils.FileUtils;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

class ShareShopCallback extends HttpUtils.ResponseCallback {

    final ShareShopActivity activity;
    final BaseDialog dialog;

    ShareShopCallback(ShareShopActivity activity, BaseDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        final String result = response.body().string();
        Log.i("---res", "success: " + result);
        JSONObject object = JSON.parseObject(result);
        // The status check ignores case.
        if (object.getString("status").equalsIgnoreCase("success")) {
            String img = object.getJSONObject("data").getString("share_img");
            activity.shareUrl = object.getJSONObject("data").getString("recommend");
            activity.copyUrl = object.getJSONObject("data").getString("evaluate");
            // The share image goes first, so it is index 0, the one ShareInitTask checks at start.
            activity.photoUrls.add(img);
            activity.photoUrls.addAll(activity.bannerList);
            // Bitmaps are fetched one by one on the callback thread. This keeps photoBitmaps
            // aligned index by index with photoUrls, which ShareCheckListener relies on.
            for (int i = 0; i < activity.photoUrls.size(); i++) {
                Bitmap bitmap = FileUtils.compressBitmap(
                        activity.getBitmapFromUrl(activity.photoUrls.get(i)));
                activity.photoBitmaps.add(bitmap);
            }
            activity.runOnUiThread(new ShareInitTask(this));
        } else {
            dialog.dismiss();
            activity.toast(object.getString("msg"));
            activity.finish();
        }
    }

    @Override
    public void onFailure(IOException e) {
        // A network failure closes the dialog and the screen, as a refused share does.
        Log.i("---res", "error: " + e);
        dialog.dismiss();
        activity.toast(R.string.common_network);
        activity.finish();
    }

}
