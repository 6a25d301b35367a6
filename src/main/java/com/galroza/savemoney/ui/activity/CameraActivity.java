package com.galroza.savemoney.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.galroza.savemoney.aop.DebugLog;
import com.galroza.savemoney.aop.DebugLogAspect;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.utils.UriPathUtils;
import com.hjq.base.BaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

import java.io.File;

/**
 *    desc   : 拍照或录像：用系统相机拍进一个媒体文件，再把文件交给调用者。本界面没有自己的布局
 */
public final class CameraActivity extends MyActivity {

    private static final String INTENT_KEY_VIDEO = "video";
    private static final int REQUEST_CODE_CAPTURE = 1;

    /** The listener of the screen being opened; the screen takes it over when it is created. */
    private static OnCameraListener pendingListener;

    /**
     * This screen's own copy, taken in initData; every result goes to it.
     */
    private OnCameraListener listener;
    /**
     * The file the camera writes into; its entry is deleted again when nothing is shot.
     */
    private Uri outputUri;

    /**
     * Takes a picture. Logged by the DebugLog aspect, which proceeds into captureBody.
     */
    @DebugLog
    public static void start(BaseActivity activity, OnCameraListener listener) {
        // Captures the call for the aspect; there is no target or this, as start is static.
        JoinPoint joinPoint = Factory.makeJP(startJoinPoint, null, null, activity, listener);
        proceed(new CameraCaptureInvoker(new Object[]{activity, listener, joinPoint}), "start");
    }

    /**
     * Records a video. Logged by the DebugLog aspect, which proceeds into captureVideoBody.
     */
    @DebugLog
    public static void startVideo(BaseActivity activity, OnCameraListener listener) {
        // Captures the call for the aspect; there is no target or this, as startVideo is static.
        JoinPoint joinPoint = Factory.makeJP(startVideoJoinPoint, null, null, activity, listener);
        proceed(new CameraVideoInvoker(new Object[]{activity, listener, joinPoint}), "startVideo");
    }

    /**
     * Runs the DebugLog advice of the named starter around the closure's body.
     */
    private static void proceed(AroundClosure closure, String method) {
        try {
            DebugLog debugLog = CameraActivity.class.getDeclaredMethod(method, BaseActivity.class, OnCameraListener.class)
                    .getAnnotation(DebugLog.class);
            // Unchecked exceptions from the advice or body pass as they are; checked ones are
            // wrapped in IllegalStateException.
            DebugLogAspect.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(65536), debugLog);
        } catch (RuntimeException e) {
            throw e;
        } catch (Throwable throwable) {
            throw new IllegalStateException(throwable);
        }
    }

    /**
     * The body of start.
     */
    static void captureBody(BaseActivity activity, OnCameraListener listener, JoinPoint joinPoint) {
        open(activity, false, listener);
    }

    /**
     * The body of startVideo.
     */
    static void captureVideoBody(BaseActivity activity, OnCameraListener listener, JoinPoint joinPoint) {
        open(activity, true, listener);
    }

    private static void open(BaseActivity activity, boolean video, OnCameraListener listener) {
        // Kept in a static because a listener cannot travel in an Intent; a second start before
        // the screen is created replaces it.
        pendingListener = listener;
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(INTENT_KEY_VIDEO, video);
        activity.startActivity(intent);
    }

    private static final JoinPoint.StaticPart startJoinPoint;
    private static final JoinPoint.StaticPart startVideoJoinPoint;

    static {
        Factory factory = new Factory("CameraActivity.java", CameraActivity.class);
        String parameterTypes = "com.hjq.base.BaseActivity:com.galroza.savemoney.ui.activity.CameraActivity$OnCameraListener";
        // One static part per starter, built once when the class loads.
        startJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "start",
                "com.galroza.savemoney.ui.activity.CameraActivity", parameterTypes, "activity:listener", "", "void"), 41);
        startVideoJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "startVideo",
                "com.galroza.savemoney.ui.activity.CameraActivity", parameterTypes, "activity:listener", "", "void"), 50);
    }

    @Override
    protected int getLayoutId() {
        // No layout: the screen only starts the camera and finishes.
        return 0;
    }

    @Override
    protected void initView() {
    }

    /**
     * Makes the media file the camera writes into, then opens the camera.
     */
    @Override
    protected void initData() {
        // Taken and cleared at once, so the static no longer holds it; start or startVideo must
        // have set it.
        listener = pendingListener;
        pendingListener = null;
        boolean video = getIntent().getBooleanExtra(INTENT_KEY_VIDEO, false);
        ContentValues values = new ContentValues();
        // Example: "IMG_" followed by the current milliseconds; the time keeps names apart.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, (video ? "VID_" : "IMG_") + System.currentTimeMillis());
        values.put(MediaStore.MediaColumns.MIME_TYPE, video ? "video/mp4" : "image/jpeg");
        outputUri = getContentResolver().insert(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // insert returns null when no entry is made, and there is no file for the camera then.
        if (outputUri == null) {
            listener.onError("无法创建文件");
            finish();
            return;
        }
        // EXTRA_OUTPUT makes the camera write into that file, so the result Intent need not carry
        // the picture.
        Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        // Lets the camera app read and write the file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CODE_CAPTURE);
        } catch (ActivityNotFoundException e) {
            // The empty entry made above is removed when no camera can fill it.
            getContentResolver().delete(outputUri, null, null);
            listener.onError("没有可用的相机");
            finish();
        }
    }

    /**
     * A shot is reported as its file; a cancelled one removes the empty media file.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are not this screen's.
        if (requestCode != REQUEST_CODE_CAPTURE) {
            return;
        }
        if (resultCode == RESULT_OK) {
            // The result Intent is not read: the shot is already in outputUri.
            String path = UriPathUtils.getFilePath(this, outputUri);
            if (path != null) {
                listener.onSelected(new File(path));
            } else {
                listener.onError("无法读取文件");
            }
        } else {
            // Any other result, a cancel included, removes the entry made for it.
            getContentResolver().delete(outputUri, null, null);
            listener.onCancel();
        }
        // Finishes in every case, so the screen without layout never stays on top.
        finish();
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    /**
     * Hears the file shot, or why there is none.
     */
    public interface OnCameraListener {

        void onSelected(File file);

        /**
         * Optional: a listener that overrides neither default hears only onSelected.
         */
        default void onError(String details) {
        }

        default void onCancel() {
        }
    }
}
