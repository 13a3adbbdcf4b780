package com.norderia.jiejzing206.ui;

import android.os.Bundle;
import android.os.SystemClock;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.chengruiling.jiejingmap.R;
import com.gyf.immersionbar.ImmersionBar;

import lib.ad.AdControl;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds the layout that initContentView names, then calls init(). Subclasses opt into the event
 * bus, the status-bar style and the ad slot through the hooks.
 */
public abstract class BaseActivity<VB extends ViewDataBinding> extends FragmentActivity {
    /** getImmersionTag() value for a transparent status bar that the content draws under. */
    public static final int IMMERSION_TRANSPARENT = 5;
    private static final long CLICK_INTERVAL = 800;

    public VB viewBinding;
    public AdControl adControl;
    private long lastClickTime;

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isUserADControl()) {
            adControl = new AdControl();
        }
        viewBinding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        if (getImmersionTag() == IMMERSION_TRANSPARENT) {
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
        } else {
            ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).supportActionBar(true).init();
        }
        if (isUserEvent()) {
            EventBus.getDefault().register(this);
        }
        init();
    }

    @Override
    protected void onDestroy() {
        if (isUserEvent()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public boolean isUserEvent() {
        return false;
    }

    public int getImmersionTag() {
        return 0;
    }

    public boolean isUserADControl() {
        return false;
    }

    public void getCustomTitle(String title) {
        setTitle(title);
    }

    /**
     * Click guard in front of permission prompts: refuses a second click within a short time.
     */
    public boolean isPermiss() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < CLICK_INTERVAL && lastClickTime != 0) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
