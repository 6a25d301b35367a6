package com.galroza.savemoney.ui.activity;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import adapter.PhotoAdapter;

import com.galroza.savemoney.R;
import com.galroza.savemoney.aop.DebugLog;
import com.galroza.savemoney.aop.DebugLogAspect;
import com.galroza.savemoney.aop.SingleClick;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.utils.UriPathUtils;
import com.hjq.base.BaseActivity;
import com.hjq.base.BaseAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;
import app.module.core.helper.ClickUtils;

/**
 *    desc   : 选择图片：用系统的选图界面选图，确认后把图片路径交给调用者
 */
public final class PhotoActivity extends MyActivity implements BaseAdapter.OnItemClickListener {

    private static final String INTENT_KEY_MAX_SELECT = "maxSelect";
    /**
     * Request code of the system picker; results with any other code are ignored.
     */
    private static final int REQUEST_CODE_PICK = 1;

    /** The request of the screen being opened; the screen takes it over when it is created. */
    private static PhotoRequest pendingRequest;

    @BindView(R.id.rv_photo_list)
    RecyclerView mRecyclerView;

    private PhotoRequest request;
    private int maxSelect;
    private final List<String> selectedPhotos = new ArrayList<>();
    private PhotoAdapter adapter;

    /**
     * Picks one image.
     */
    public static void start(BaseActivity activity, PhotoRequest request) {
        start(activity, 1, request);
    }

    /**
     * Picks up to maxSelect images. The call is logged by the DebugLog aspect, which proceeds into
     * the body through PhotoStartInvoker.
     */
    @DebugLog
    public static void start(BaseActivity activity, int maxSelect, PhotoRequest request) {
        // maxSelect is boxed for the join point's argument array; the closure gets the same
        // arguments plus the join point.
        JoinPoint joinPoint = Factory.makeJP(startJoinPoint, null, null,
                new Object[]{activity, Conversions.intObject(maxSelect), request});
        AroundClosure closure = new PhotoStartInvoker(
                new Object[]{activity, Conversions.intObject(maxSelect), request, joinPoint});
        try {
            DebugLog debugLog = PhotoActivity.class.getDeclaredMethod("start", BaseActivity.class, int.class, PhotoRequest.class)
                    .getAnnotation(DebugLog.class);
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
    static void startAroundBody(BaseActivity activity, int maxSelect, PhotoRequest request, JoinPoint joinPoint) {
        // Kept in a static field because the listener cannot travel in the Intent; initData takes
        // it over and clears it.
        pendingRequest = request;
        Intent intent = new Intent(activity, PhotoActivity.class);
        intent.putExtra(INTENT_KEY_MAX_SELECT, maxSelect);
        activity.startActivity(intent);
    }

    private static final JoinPoint.StaticPart startJoinPoint;

    static {
        Factory factory = new Factory("PhotoActivity.java", PhotoActivity.class);
        startJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "start",
                "com.galroza.savemoney.ui.activity.PhotoActivity",
                "com.hjq.base.BaseActivity:int:com.galroza.savemoney.ui.activity.PhotoActivity$PhotoRequest",
                "activity:maxSelect:request", "", "void"), 66);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo;
    }

    @Override
    protected void initView() {
        adapter = new PhotoAdapter(this, selectedPhotos);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
        setOnClickListener(R.id.btn_photo_commit);
    }

    @Override
    protected void initData() {
        // Taken over and cleared at once, so the static field no longer holds the caller.
        request = pendingRequest;
        pendingRequest = null;
        maxSelect = getInt(INTENT_KEY_MAX_SELECT);
        // The system picker opens at once; this screen only lists what comes back.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Multiple selection is offered only when more than one image may be chosen.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelect > 1);
        startActivityForResult(intent, REQUEST_CODE_PICK);
    }

    /**
     * The picked images are shown, the first maxSelect of them checked; picking none cancels.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_PICK) {
            return;
        }
        List<Uri> uris = new ArrayList<>();
        // A cancelled pick or missing data leaves the list empty, which counts as a cancel below.
        if (resultCode == RESULT_OK && data != null) {
            ClipData clipData = data.getClipData();
            // Multiple picks arrive in ClipData; a single pick may come through getData instead.
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        List<String> photos = new ArrayList<>();
        for (Uri uri : uris) {
            String path = UriPathUtils.getFilePath(this, uri);
            // Uris without a file path are dropped.
            if (path != null) {
                photos.add(path);
            }
        }
        // Nothing usable: the caller is told of a cancel and the screen closes.
        if (photos.isEmpty()) {
            request.onCancel();
            finish();
            return;
        }
        // Every picked image is listed, but only the first maxSelect start checked; e.g. 5 picked
        // with maxSelect 3 checks the first 3.
        selectedPhotos.addAll(photos.subList(0, Math.min(maxSelect, photos.size())));
        adapter.setData(photos);
    }

    /**
     * A tap checks or unchecks the image; no more than maxSelect can be checked.
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        String photo = adapter.getItem(position);
        // A checked image can always be unchecked; the limit only stops adding.
        if (selectedPhotos.contains(photo)) {
            selectedPhotos.remove(photo);
        } else if (selectedPhotos.size() < maxSelect) {
            selectedPhotos.add(photo);
        } else {
            toast("最多只能选择" + maxSelect + "张图片");
            return;
        }
        adapter.notifyItemChanged(position);
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.btn_photo_commit) {
            if (selectedPhotos.isEmpty()) {
                toast("请选择图片");
                return;
            }
            // A copy is handed over, so later changes here do not reach the caller.
            request.onSelected(new ArrayList<>(selectedPhotos));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back counts as a cancel and is reported before the screen closes.
        request.onCancel();
        super.onBackPressed();
    }

    /**
     * Hears the images picked, as file paths, or that the pick was cancelled.
     */
    public interface PhotoRequest {

        void onSelected(List<String> data);

        /**
         * Callers that do not care about cancelling need not implement it.
         */
        default void onCancel() {
        }
    }
}
