/*
 * Lets the user send feedback made of a chosen category, free text of up to 200 characters, a
 * contact number and an optional picture path. initView wires the text watcher, the category list
 * with its selection listener and the submit button, then requests the category list.
 * FeedbackTextWatcher and FeedbackClassifyListener work directly on this activity's
 * package-visible fields. Picking a picture first asks for storage read permission, then opens the
 * gallery. The resolved file path is stored in imagePath, and submitFeedback sends it with the
 * other fields.
 */
package com.galroza.savemoney.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.savings.core.network.ApiUrls;
import adapter.StringTabAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.utils.HttpUtils;
import com.galroza.savemoney.utils.StringUtils;
import com.galroza.savemoney.utils.UriPathUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FeedbackActivity extends MyActivity {

    @BindView(R.id.commit)
    Button commit;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.user_phone)
    EditText userPhone;
    @BindView(R.id.feek_detail)
    EditText feekDetail;
    @BindView(R.id.feek_img)
    ImageView feekImg;
    StringTabAdapter classifyAdapter;
    /**
     * This is the same list object handed to the adapter in initView. FeedbackClassifyListener
     * indexes into it, so replacing the instance would separate it from what the adapter shows.
     */
    List<String> classifies;
    @BindView(R.id.num)
    TextView num;
    /**
     * Serves as both the gallery request code and the permission request code. onActivityResult
     * and onRequestPermissionsResult each match on it.
     */
    public static final int REQUEST_IMAGE = 2;
    /**
     * Local path of the picked image. When it is null or empty, no picture field is sent.
     */
    String imagePath;
    /**
     * Category the user picked in the list. It stays null until a selection is made.
     */
    String classify;

    /**
     * Created when the field is initialised, but only attached to feekDetail in initView.
     */
    TextWatcher textWatcher = new FeedbackTextWatcher(this);

    private void pickImage() {
        // ACTION_PICK over the external images content URI opens the gallery. The result returns
        // to onActivityResult under REQUEST_IMAGE.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_IMAGE);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {

    }

    /**
     * Classifies start empty and are filled by the FEEDBACK_CLASSIFY response; submitting before
     * that arrives sends an empty classify, which the server refuses.
     */
    @Override
    protected void initView() {

        feekDetail.addTextChangedListener(textWatcher);

        classifies = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        classifyAdapter = new StringTabAdapter(this, classifies);
        rv.setAdapter(classifyAdapter);

        classifyAdapter.setOnItemSelectListener(new FeedbackClassifyListener(this));

        loadClassify();

        commit.setOnClickListener(new FeedbackClickListener(this));

    }

    /**
     * Builds the form map. classify is always put, while description, contact and opinion_img are
     * added only when non-empty, so blank fields are left out instead of sent as empty strings.
     */
    public void submitFeedback() {
        HashMap<String, Object> params = new HashMap<>();
        // Without a chosen classify the first one is sent, or none while the list is empty
        if (!StringUtils.isNotEmpty(classify)) {
            // For example, with categories [A, B] and nothing selected, A is sent and also kept in
            // classify for later submits.
            classify = classifies.isEmpty() ? "" : classifies.get(0);
        }
        params.put("classify", classify);
        // Appending an empty string turns the Editable into a String for the check. Only text that
        // is exactly empty is skipped, so input made of spaces is still sent.
        if (!(feekDetail.getText() + "").equals("")) {
            params.put("description", feekDetail.getText().toString());
        }
        if (!(userPhone.getText() + "").equals("")) {
            params.put("contact", userPhone.getText().toString());
        }
        if (StringUtils.isNotEmpty(imagePath)) {
            params.put("opinion_img", imagePath);
        }
        HttpUtils.postForm(ApiUrls.FEEDBACK_SUBMIT, params, new FeedbackCallback(this));
    }

    public void loadClassify() {
        HttpUtils.postWithToken(ApiUrls.FEEDBACK_CLASSIFY, new FeedbackListCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the request code and the presence of data decide here. A cancelled pick normally
        // returns null data and is ignored.
        if (requestCode == REQUEST_IMAGE && data != null) {
            // imagePath is replaced even when the Uri cannot be resolved. A failed second pick
            // therefore drops the earlier picture from the submission while its preview stays on
            // screen.
            imagePath = UriPathUtils.getFilePath(this, data.getData());
            if (!TextUtils.isEmpty(imagePath)) {
                // Memory and disk caching are off, so the preview is always decoded from the
                // chosen file.
                RequestOptions requestOptions = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(this).load(imagePath).apply(requestOptions).into(feekImg);
            }
        }
    }

    @OnClick(R.id.feek_img)
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.feek_img) {
            // Without read permission, the permission request is made first, and the picker opens
            // later from onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_IMAGE);
            } else {
                pickImage();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This bind call also attaches the OnClick handler for feek_img.
        ButterKnife.bind(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The picker opens only when the user grants the permission.
        if (requestCode == REQUEST_IMAGE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pickImage();

        }
    }
}
