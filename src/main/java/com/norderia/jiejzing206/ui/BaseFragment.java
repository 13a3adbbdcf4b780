/*
 * Calls run in lifecycle order: onCreate registers for events if enabled, and onCreateView
 * inflates and clears the initialized flag. onViewCreated runs the no-argument hook and then
 * initialize unless lazy. Each onResume calls initialize, which runs initView and initData once
 * per view.
 */
package com.norderia.jiejzing206.ui;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.mylhyl.circledialog.BaseCircleDialog;

import lib.widget.dialog.DialogHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Inflates the layout that getLayoutId names into viewBinding. initView() and initData() run when
 * the view is created, or on the first resume when isLazyLoad() says so.
 */
public abstract class BaseFragment<VB extends ViewDataBinding> extends Fragment {
    private static final long CLICK_INTERVAL = 800;

    public VB viewBinding;
    /**
     * Cleared for every new view, so a view rebuilt after being destroyed gets initView and
     * initData again.
     */
    private boolean initialized;
    private long lastClickTime;
    private BaseCircleDialog loadingDialog;

    public abstract int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, longer than any one view, so subscriber
        // methods can run while no view is shown.
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.inflate(inflater, getLayoutId(inflater, container, savedInstanceState), container, false);
        initialized = false;
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated();
        // A lazy fragment skips this and initialises on its first onResume.
        if (!isLazyLoad()) {
            initialize();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initialize();
    }

    private void initialize() {
        if (!initialized) {
            initialized = true;
            initView();
            initData();
        }
    }

    @Override
    public void onDestroy() {
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public void onViewCreated() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public boolean isLazyLoad() {
        return false;
    }

    public boolean isEventBusEnabled() {
        return false;
    }

    public boolean isFeatureEnabled() {
        return false;
    }

    /**
     * Refuses a second click within a short time, so one tap opens one prompt.
     */
    public boolean isClickAllowed() {
        long now = SystemClock.elapsedRealtime();
        // Zero means no click yet, so the first click always passes. After a pass at 1000 ms, a
        // click at 1500 ms is refused and one at 1800 ms passes, since refusals don't move the
        // mark.
        if (now - lastClickTime < CLICK_INTERVAL && lastClickTime != 0) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public void setLoading(boolean cancelable) {
        // Closes any earlier dialog first so its reference isn't overwritten while it is still
        // showing.
        dismissLoading();
        loadingDialog = new DialogHelper.Builder()
                .setCancelable(cancelable)
                .setCanceledOnTouchOutside(cancelable)
                .setText("加载中...")
                .setStyle(1)
                .show(getChildFragmentManager());
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            // Clearing the reference makes extra dismissLoading calls do nothing.
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
