/*
 * Shows a share dialog with one row of four targets: WeChat friends, WeChat Moments, QQ and saving
 * the image. Setters gather a title, summary, thumbnail and target URL into a ShareContent, plus
 * an optional Bitmap and image Uri kept on the builder. A platform tap either shares through
 * SocialLogin, using the bitmap if one is set and the ShareContent otherwise, or, in image mode,
 * sends the Uri straight to the WeChat or QQ app by explicit intent. The save entry copies the
 * image to the gallery on a new thread. Every item tap then closes the dialog.
 */
package com.galroza.savemoney.ui.dialog;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseRecyclerAdapter;
import com.galroza.umeng.Platform;
import com.galroza.umeng.SocialLogin;
import com.galroza.umeng.share.ShareContent;
import com.galroza.umeng.UmengShare.ShareListener;
import com.galroza.savemoney.utils.ImageUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : 分享对话框
 */
public final class ShareDialog {
 
     /**
      * Immutable grid entry; a null platform marks the save-image entry rather than a share
      * target.
      */
     private static class ShareItem {
 
         private final Drawable icon;
         private final String title;
         private final Platform platform;
  
         private ShareItem(Drawable icon, String title, Platform type) {
             this.icon = icon;
             this.title = title;
             this.platform = type;
         }
 
         private Drawable getIcon() {
             return icon;
         }
 
         private String getTitle() {
             return title;
         }
 
         private Platform getPlatform() {
             return platform;
         }
     }
     
     /**
      * Shows each ShareItem as its icon and title in an item_share cell.
      */
     private static class ShareAdapter extends BaseRecyclerAdapter<ShareItem, RecyclerView.ViewHolder> {
         private ShareAdapter(Context context) {
             super(context);
         }
 
         @NonNull
         @Override
         public ShareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
             return new ShareViewHolder();
         }
         
         final class ShareViewHolder extends ViewHolder {
 
             private final ImageView shareImage;
             private final TextView shareText;
             
             private ShareViewHolder() {
                 super(R.layout.item_share);
                 shareImage = findViewById(R.id.iv_share_image);
                 shareText = findViewById(R.id.tv_share_text);
             }
             
             @Override
             public void bindData(int position) {
                 ShareItem item = getItem(position);
                 shareImage.setImageDrawable(item.getIcon());
                 shareText.setText(item.getTitle());
             }
         }
     }
 
     /**
      * Collects share data through chained setters and acts on grid taps; the nested tasks below
      * read its image and imageUri fields directly.
      */
     public static final class ShareBuilder extends BaseDialog.Builder<ShareBuilder>
             implements BaseAdapter.OnItemClickListener {
 
         private final ShareAdapter adapter;
         /**
          * Receives SocialLogin share results; the image-mode intents and the save entry don't
          * report to it.
          */
         private ShareListener listener;
         private String text;
         /**
          * When set, SocialLogin shares send this bitmap instead of shareContent, and the save
          * entry writes it.
          */
         private Bitmap image;
         /**
          * Sent to WeChat or QQ in image mode, and read by the save entry when no bitmap is set.
          */
         private Uri imageUri;
         /**
          * Receives the title, summary, thumbnail and target URL for the non-image SocialLogin
          * share.
          */
         final ShareContent shareContent;
 
         public ShareBuilder(Context context) {
             super(context);
             
             setContentView(R.layout.dialog_share);
 
             // List order is grid order; the fourth entry has no platform, which onItemClick
             // treats as save-image.
             List<ShareItem> data = new ArrayList<>();
             data.add(new ShareItem(getDrawable(R.mipmap.ic_wechat),"微信好友", Platform.WECHAT));
             data.add(new ShareItem(getDrawable(R.mipmap.ic_pyq),"朋友圈", Platform.CIRCLE));
             data.add(new ShareItem(getDrawable(R.mipmap.ic_qq),"QQ", Platform.QQ));
             data.add(new ShareItem(getDrawable(R.mipmap.ic_camare),"保存图片", null));
 
             adapter = new ShareAdapter(context);
             adapter.setData(data);
             adapter.setOnItemClickListener(this);
 
             RecyclerView recyclerView = findViewById(R.id.rv_share_list);
             // The span count equals the entry count, so all four targets fit in one row.
             recyclerView.setLayoutManager(new GridLayoutManager(context, data.size()));
             recyclerView.setAdapter(adapter);
 
             TextView cancelView = findViewById(R.id.tv_cancel);
             // Cancel only dismisses; the share listener is not told.
             cancelView.setOnClickListener(new CancelClickListener(this));
             
             shareContent=new ShareContent(context);
         }
 
         /**
          * 设置分享的标题
          */
         public ShareBuilder setTitle(String title) {
             shareContent.setTitle(title);
             return this;
         }
 
         /**
          * 设置分享的内容
          */
         public ShareBuilder setSummary(String summary) {
             shareContent.setSummary(summary);
             return this;
         }
         /**
          * True routes platform taps to direct intents carrying imageUri instead of SocialLogin;
          * the save entry works the same either way.
          */
         public ShareBuilder setImageMode(boolean model) {
             this.imageMode=model;
             return this;
         }
         public ShareBuilder setText(String text) {
             this.text=text;
             return this;
         }

         /**
          * Resource form of setTitle, handed to ShareContent as the raw id.
          */
         public ShareBuilder setTitleRes(@StringRes int resId) {
             shareContent.setTitleRes(resId);
             return this;
         }
 
         /**
          * 设置分享的图标地址
          */
         public ShareBuilder setThumbUrl(String thumb) {
             shareContent.setThumbUrl(thumb);
             return this;
         }
 
         /**
          * 设置跳转的目标地址
          */
         public ShareBuilder setTargetUrl(String url) {
             shareContent.setTargetUrl(url);
             return this;
         }
         
 
         /**
          * 设置目标平台的图片
          */
         public ShareBuilder setImage(Bitmap bitmap) {
             image=bitmap;
             return this;
         }
         /**
          * In image mode this Uri is the only image the WeChat and QQ intents carry.
          */
         public ShareBuilder setImageUri(Uri uri) {
             imageUri=uri;
             return this;
         }
         
         /**
          * 设置分享监听
          */
         public ShareBuilder setListener(ShareListener listener) {
             this.listener = listener;
             return this;
         }
 
         /**
          * False by default, so platform taps use SocialLogin unless setImageMode(true) was
          * called.
          */
         private boolean imageMode;
         @Override
         public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
 
               ShareItem item = adapter.getItem(position);
               // A null platform can only be the save-image entry, handled in the final else.
               if (item.getPlatform()!=null) {
                   if (!imageMode) {
                     // One share a tap: the image when one was set, else the content.
                     if (image == null) {
                         SocialLogin.share(getActivity(), item.getPlatform(), shareContent, listener);
                     } else {
                         SocialLogin.shareImage(getActivity(), item.getPlatform(), "", "", image,listener);
                     }
                 } else {
                     // Image mode bypasses SocialLogin and opens WeChat's share screen by explicit
                     // component; the read-Uri flag lets WeChat open imageUri.
                     if (item.getPlatform()==Platform.WECHAT) {
                         Intent intent =new Intent();
                         ComponentName comp =new ComponentName("com.tencent.mm","com.tencent.mm.ui.tools.ShareImgUI");
                         intent.setComponent(comp);
                         intent.setAction("android.intent.action.SEND");
                         intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                         intent.setType("image/*");
                         intent.putExtra(Intent.EXTRA_STREAM,imageUri);
                         // The result goes to the host activity's onActivityResult under request
                         // code 1, not to this builder or its listener.
                         getActivity().startActivityForResult(intent,1);
                     }else if (item.getPlatform()==Platform.CIRCLE) {
                         Intent intent =new Intent();
                         // Same intent as the branch above, aimed at WeChat's timeline share
                         // screen.
                         ComponentName comp =new ComponentName("com.tencent.mm","com.tencent.mm.ui.tools.ShareToTimeLineUI");
                         intent.setComponent(comp);
                         intent.setAction("android.intent.action.SEND");
                         intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                         intent.setType("image/*");
                         intent.putExtra(Intent.EXTRA_STREAM,imageUri);
                         getActivity().startActivityForResult(intent,1);
                     }else if (item.getPlatform()==Platform.QQ) {
                         // Any exception while building or starting the QQ chooser is turned into
                         // a toast asking the user to install QQ.
                         try{
                             Intent textShare = new Intent();
                             textShare.setAction(Intent.ACTION_SEND);
                             textShare.putExtra(Intent.EXTRA_STREAM, imageUri);
                             textShare.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                             textShare.setType("image/*");
                             textShare.setComponent(new ComponentName("com.tencent.mobileqq","com.tencent.mobileqq.activity.JumpActivity"));
                             getActivity().startActivity(Intent.createChooser(textShare, "Share"));
                         }catch (Exception e){
                             Toast.makeText(getActivity(), "请安装QQ", Toast.LENGTH_SHORT).show();
                         }
                     }
                 }
              }else {
                   // Saving runs on its own thread, so the file and stream work stays off the main
                   // thread; the dialog closes without waiting for it.
                   new Thread(new SaveImageTask(ShareBuilder.this)).start();
               }
           
             
             // Reached on every tap, whatever the branch, so the dialog closes after one choice.
             dismiss();
         }
     }

     /**
      * The cancel button: closes the dialog without sharing.
      */
     private static final class CancelClickListener implements View.OnClickListener {

         private final ShareBuilder builder;

         private CancelClickListener(ShareBuilder builder) {
             this.builder = builder;
         }

         @Override
         public void onClick(View view) {
             builder.dismiss();
         }
     }

     /**
      * Saves the share image to the gallery: the bitmap the builder was given, or else the image
      * at its Uri. Runs on a worker thread, since it reads and writes files.
      */
     private static final class SaveImageTask implements Runnable {

         private final ShareBuilder builder;

         private SaveImageTask(ShareBuilder builder) {
             this.builder = builder;
         }

         @Override
         public void run() {
             // The bitmap takes precedence; the Uri is read only when no bitmap was set.
             Bitmap bitmap = builder.image;
             if (bitmap == null && builder.imageUri != null) {
                 // try-with-resources closes the stream; decodeStream returns null for undecodable
                 // data, which later skips the save.
                 try (InputStream in = builder.getContext().getContentResolver().openInputStream(builder.imageUri)) {
                     bitmap = BitmapFactory.decodeStream(in);
                 } catch (IOException e) {
                     // A read failure, including a missing file, is only logged; bitmap stays
                     // null.
                     e.printStackTrace();
                 }
             }
             // With neither a bitmap nor a readable Uri, nothing is saved and no message is shown.
             if (bitmap != null) {
                 ImageUtils.saveBitmapToGallery(builder.getContext(), bitmap);
             }
         }
     }
     /**
      * Opens the URL and decodes the response into a Bitmap on the calling thread, so it must run
      * off Android's main thread; an IOException or an undecodable body yields null.
      */
     static Bitmap downloadBitmap(String url) {
         Bitmap bmp = null;
         URL picUrL = null;
         try {
             picUrL = new URL(url);
         } catch (MalformedURLException e1) {
             e1.printStackTrace();
         }
         try {
             HttpURLConnection conn = (HttpURLConnection) picUrL.openConnection();
             conn.setDoInput(true);
             conn.connect();
             InputStream is = conn.getInputStream();
             bmp = BitmapFactory.decodeStream(is);
             is.close();
         } catch (IOException e) {
             e.printStackTrace();
         }
         return bmp;
     }
 }
