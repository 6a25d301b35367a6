package com.galroza.savemoney.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Base of the app's fragments: inflates and binds the layout, runs initView() then initData(),
 * and sets up the status bar when the fragment shows, if it asks to.
 */
public abstract class BaseFragment<A extends MyActivity> extends Fragment implements View.OnClickListener {
    private A attachActivity;
    private ImmersionBar immersionBar;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // After erasure this is a cast to MyActivity, so any other activity fails here. A
        // different MyActivity subclass fails only where it is used as A.
        attachActivity = (A) requireActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that toast() and getAttachActivity() see null after detach and the old
        // activity is not held.
        attachActivity = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container, because the fragment manager adds the returned view
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound before initView() so the bound views are set when it runs.
        ButterKnife.bind(this, view);
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isStatusBarEnabled()) {
            // Runs on every resume, so the status bar is set up again each time the fragment
            // shows.
            getStatusBarConfig().init();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    public A getAttachActivity() {
        return attachActivity;
    }

    /**
     * Whether the fragment sets up the status bar when it shows; off unless a fragment asks.
     */
    public boolean isStatusBarEnabled() {
        return false;
    }

    public ImmersionBar getStatusBarConfig() {
        if (immersionBar == null) {
            // Built once and reused, so later changes are made on the same instance.
            immersionBar = ImmersionBar.with(this).statusBarDarkFont(true);
        }
        return immersionBar;
    }

    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(getContext(), clazz));
    }

    /**
     * Shows a toast from any thread; dropped once the fragment has left its activity.
     */
    public void toast(CharSequence text) {
        // Read once into a local, so a detach between the check and the post cannot null it. The
        // toast uses the activity captured here.
        Activity activity = attachActivity;
        if (activity != null) {
            activity.runOnUiThread(() -> Toast.makeText(activity, text, Toast.LENGTH_SHORT).show());
        }
    }

    public <S> S getSystemService(@NonNull Class<S> serviceClass) {
        // requireContext() throws IllegalStateException when the fragment is not attached.
        return ContextCompat.getSystemService(requireContext(), serviceClass);
    }

    /**
     * Key events reach the current page first; true when it consumed the event.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onClick(View view) {
    }
}
