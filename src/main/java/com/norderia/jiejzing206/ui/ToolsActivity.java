/*
 * Runs a tools menu screen in which every entry point ends in toActivity(int), which maps an
 * integer index to a destination screen, a permission request, a paywall check or an EventBus post
 * followed by finish(). init() wires the shortcut buttons, the tool buttons, a search box and
 * three tabs, then builds a four-column result grid whose items call toActivity with their tag.
 * Most location tools first require isPermiss() and then a granted location permission. Indexes 3,
 * 5 and 6 also share one usage counter and first-use flag in SharePreferenceUtils, so opening any
 * one of them uses up the allowance of all three. The storage-gated music entry uses RxPermissions
 * instead, and onResume hands adContainer to adControl on every resume.
 */
package com.norderia.jiejzing206.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import base.common.core.dialog.PayDialog;
import app.util.AppHelper;
import app.util.FileUtils;
import app.util.PermissionConst;
import app.util.PermissionHelper;
import app.util.ToastUtil;
import base.pay.core.util.PayConfig;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.MyApplication;
import com.norderia.jiejzing206.databinding.ToolasactivityNewBinding;
import com.norderia.jiejzing206.entity.EventbusEntity;
import com.norderia.jiejzing206.entity.RefreshPositionEvent;
import com.norderia.jiejzing206.entity.ToolSearchEntity;
import com.norderia.jiejzing206.net.CacheUtils;
import com.norderia.jiejzing206.net.constants.FeatureEnum;
import com.norderia.jiejzing206.net.util.SharePreferenceUtils;
import com.norderia.jiejzing206.ui.adapter.ToolasTabsAdapter;
import com.norderia.jiejzing206.util.SpacesItemDecoration;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ToolsActivity extends BaseActivity<ToolasactivityNewBinding> {

    /**
     * Null until initSearchResultList() runs at the end of init(); after that it is the only
     * adapter the result grid uses, and search() replaces its data on each non-empty query.
     */
    public ToolasTabsAdapter adapters;

    @Override
    public boolean isUserADControl() {
        // Returning true tells BaseActivity that this screen uses adControl, which onResume()
        // calls.
        return true;
    }

    /**
     * The listeners are registered before initSearchResultList() creates adapters. search() dereferences
     * adapters, so no text change may reach it before init returns.
     */
    @Override
    public void init() {
        // Both binders only register listeners, so their order here does not matter; nothing opens
        // until the user taps.
        bindShortcutButtons();
        bindToolButtons();
        // afterTextChanged fires for code-driven changes too, so the setText("") in the result
        // click handler also runs search().
        viewBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit runs a full search, so the list updates as the user types.
                search();
            }
        });viewBinding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the same search again on the unchanged text, which gives the same list as
                // the last keystroke did.
                search();
            }
        });
        viewBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this screen; the back button starts nothing and posts no event.
                finish();
            }
        });
        viewBinding.tabOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab indexes 0 to 2 match the branches in selectTab(); any other value would hide
                // every tab's content.
                selectTab(0);
            }
        });
        viewBinding.tabTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(1);
            }
        });
        viewBinding.tabThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(2);
            }
        });
        // Created last, after all listeners are set; see the method comment above for why no
        // search may run before this.
        initSearchResultList();
    }

    private void initSearchResultList() {
        // Four columns per row; the spacing decoration added below is not scaled by this count.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        adapters = new ToolasTabsAdapter(new ToolasTabsAdapter.OnToolClickListener() {
            @Override
            public void onToolClick(ToolSearchEntity entity) {
                // entity.tag goes through the same index dispatch as the buttons, so a search hit
                // behaves exactly like tapping that tool.
                toActivity(entity.tag);
                // Clearing the box runs search() with empty text, which hides the grid and shows
                // noResultView once the tool has been opened.
                viewBinding.searchEdit.setText("");
            }
        });
        // Decorations add up, so calling this method twice would double the item spacing.
        viewBinding.searchResultList.addItemDecoration(new SpacesItemDecoration(10));
        viewBinding.searchResultList.setLayoutManager(gridLayoutManager);
        viewBinding.searchResultList.setAdapter(adapters);
    }

    private void search() {
        // The text is read twice, once for the empty check and once for the query; both reads give
        // the same string because this runs on the UI thread.
        if (!TextUtils.isEmpty(viewBinding.searchEdit.getText().toString())) {
            List<ToolSearchEntity> tools = AppHelper.searchTools(viewBinding.searchEdit.getText().toString());
            // An empty result list is handled like empty input: the grid is hidden and
            // noResultView is shown, and the adapter keeps its old data.
            if (tools.size() > 0) {
                adapters.setData(tools);
                viewBinding.noResultView.setVisibility(View.GONE);
                viewBinding.searchResultList.setVisibility(View.VISIBLE);
            } else {
                viewBinding.searchResultList.setVisibility(View.GONE);
                viewBinding.noResultView.setVisibility(View.VISIBLE);
            }
        } else {
            // With an empty box noResultView is shown, so the empty-result view also appears
            // before the first search.
            viewBinding.searchResultList.setVisibility(View.GONE);
            viewBinding.noResultView.setVisibility(View.VISIBLE);
        }
    }

    private void selectTab(int tab) {
        // Indicators use INVISIBLE rather than GONE, so they keep their layout space and the tab
        // row does not shift on a switch.
        viewBinding.tabOneIndicator.setVisibility(tab == 0 ? View.VISIBLE : View.INVISIBLE);
        viewBinding.tabTwoIndicator.setVisibility(tab == 1 ? View.VISIBLE : View.INVISIBLE);
        viewBinding.tabThreeIndicator.setVisibility(tab == 2 ? View.VISIBLE : View.INVISIBLE);

        // The selected tab text gets "#333333" and the other two get "#8a8a8a"; parseColor is
        // called anew on each switch.
        viewBinding.tabOneText.setTextColor(tab == 0 ? Color.parseColor("#333333") : Color.parseColor("#8a8a8a"));
        viewBinding.tabTwoText.setTextColor(tab == 1 ? Color.parseColor("#333333") : Color.parseColor("#8a8a8a"));
        viewBinding.tabThreeText.setTextColor(tab == 2 ? Color.parseColor("#333333") : Color.parseColor("#8a8a8a"));

        // Content panes use GONE, so only the chosen tab's panes take space; tab 2 shows two
        // panes, tabThreeContent and tabThreeExtraContent.
        viewBinding.tabTwoContent.setVisibility(tab == 1 ? View.VISIBLE : View.GONE);

        viewBinding.tabThreeContent.setVisibility(tab == 2 ? View.VISIBLE : View.GONE);
        viewBinding.tabThreeExtraContent.setVisibility(tab == 2 ? View.VISIBLE : View.GONE);

        viewBinding.tabOneContent.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
    }

    private void bindShortcutButtons() {
        viewBinding.mapClicksButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Indexes 11 to 14 are shortcut targets; 12 to 14 post an event and close this
                // screen rather than start a new one.
                toActivity(11);
            }
        });
        viewBinding.mainTabOneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(12);
            }
        });
        viewBinding.mainTabTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(13);
            }
        });
        viewBinding.mainTabThreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(14);
            }
        });
    }

    private void bindToolButtons() {
        viewBinding.searchPlaceTool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(0);
            }
        });
        viewBinding.measureTypeOneTool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(1);
            }
        });
        // The two buttons go to index 1, so both open MeasureActivity in mode 0.
        viewBinding.measureTypeOneToolAlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(1);
            }
        });
        viewBinding.measureTypeTwoTool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(2);
            }
        });
        viewBinding.radNsTool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(3);
            }
        });
        viewBinding.getPositionTool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(4);
            }
        });
        viewBinding.luoPaTool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(5);
            }
        });
        viewBinding.weiXingInfoTool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(6);
            }
        });
        viewBinding.horizontalTool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(7);
            }
        });
        viewBinding.northTool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(8);
            }
        });
        // Like the one above, this opens NorthActivity through index 8 with the same permission
        // checks.
        viewBinding.northToolAlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(8);
            }
        });

        viewBinding.testSpeedTool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(9);
            }
        });
        /*音乐播放器*/
        viewBinding.localMusicTool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(10);
            }
        });
    }

    /**
     * Dispatches on index with an if/else chain; an index outside 0 to 14 falls through every
     * branch and does nothing.
     */
    private void toActivity(int index) {
        if (index == 0) {
            // The location request happens only when isPermiss() returns true; otherwise the tap
            // is ignored without feedback.
            if (isPermiss()) {
                PermissionHelper.requestPermissions(ToolsActivity.this, PermissionHelper.locationPermissionName, PermissionConst.LOCATION, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Opens search only once the app already holds an address; otherwise it
                        // asks for a fresh position through RefreshPositionEvent and shows a
                        // toast, so a later tap may succeed.
                        if (!TextUtils.isEmpty(MyApplication.getInstance().getLocationInfo().getAddress())) {
                            SearchActivityMain2.startAc(ToolsActivity.this, "");
                        } else {
                            EventBus.getDefault().post(new RefreshPositionEvent());
                            ToastUtil.showToast(ToolsActivity.this, "获取数据失败，请稍后再试.");
                        }
                    }

                    @Override
                    public void onDenied() {
                    }
                });
            }
        } else if (index == 1) {
            // Indexes 1 and 2 open the same screen with mode 0 or 1 and need no permission.
            MeasureActivity.startAc(this, 0);
        } else if (index == 2) {
            MeasureActivity.startAc(this, 1);
        } else if (index == 3) {
            if (isPermiss()) {
                PermissionHelper.requestPermissions(ToolsActivity.this, PermissionHelper.locationPermissionName, PermissionConst.LOCATION, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // A granted MAP_VR feature skips the paywall and leaves the counter and
                        // first-use flag unchanged.
                        if (CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                            Intent intent = new Intent(ToolsActivity.this, RadNsActivity.class);
                            startActivity(intent);
                            return;
                        }
                        // Gating applies only when charging is on or CacheUtils asks for payment;
                        // otherwise the screen opens with no counting.
                        if (PayConfig.isChargeEnabled() || CacheUtils.isNeedPay()) {
                            // The counter defaults to 0 and the first-use flag to true, so a new
                            // install starts with no uses recorded.
                            Integer num = (Integer) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0);
                            boolean isNavi = (boolean) SharePreferenceUtils.get("IS_FIRST_NAVIGATION", true);
                            // When the free trial is on and the flag is still true, the first open
                            // skips the limit check below; the flag is then set false, so this
                            // happens only once across tools 3, 5 and 6.
                            if (!PayConfig.isFreeTrialEnabled() || !isNavi) {
                                // Blocks when no allowance is set (getNumbers() <= 0) or all of it
                                // is used. Example with getNumbers() = 3 and no trial: num 0, 1
                                // and 2 open and raise num to 3, and the fourth tap is blocked.
                                if (CacheUtils.getNumbers() <= 0 || num >= CacheUtils.getNumbers()) {
                                    // Users without a user id go to login; logged-in users get the
                                    // pay dialog.
                                    if (TextUtils.isEmpty(CacheUtils.getLoginData().getUserId())) {
                                        startActivity(new Intent(ToolsActivity.this, LoginDH19Activity.class));
                                    } else {
                                        new PayDialog(ToolsActivity.this).show();
                                    }
                                    // A blocked tap returns before the counter update, so failed
                                    // attempts are not counted.
                                    return;
                                } else {
                                    Intent intent = new Intent(ToolsActivity.this, RadNsActivity.class);
                                    startActivity(intent);
                                }
                            } else {
                                Intent intent = new Intent(ToolsActivity.this, RadNsActivity.class);
                                startActivity(intent);
                            }
                            // Reached only after an actual open in the paid branch; the flag and
                            // counter are shared by the three gated tools.
                            SharePreferenceUtils.put("IS_FIRST_NAVIGATION", false);
                            // Uses num as read before opening; the branches for indexes 5 and 6
                            // read the preference again instead, which gives the same value on
                            // this thread.
                            SharePreferenceUtils.put("IS_FIRST_NAVIGATION_ADD", num + 1);
                        } else {
                            Intent intent = new Intent(ToolsActivity.this, RadNsActivity.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onDenied() {
                    }
                });
            }
        } else if (index == 4) {
            if (isPermiss()) {
                PermissionHelper.requestPermissions(ToolsActivity.this, PermissionHelper.locationPermissionName, PermissionConst.LOCATION, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(ToolsActivity.this, GetPositionActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onDenied() {
                    }
                });
            }
        } else if (index == 5) {
            if (isPermiss()) {
                PermissionHelper.requestPermissions(ToolsActivity.this, PermissionHelper.locationPermissionName, PermissionConst.LOCATION, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        if (CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                            Intent intent = new Intent(ToolsActivity.this, LuoPaActivity.class);
                            startActivity(intent);
                            return;
                        }
                        if (PayConfig.isChargeEnabled() || CacheUtils.isNeedPay()) {
                            // Same gate as index 3, with LuoPaActivity as the target; opens here
                            // also count against the index 3 and 6 allowance.
                            Integer num = (Integer) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0);
                            boolean isNavi = (boolean) SharePreferenceUtils.get("IS_FIRST_NAVIGATION", true);
                            if (!PayConfig.isFreeTrialEnabled() || !isNavi) {
                                if (CacheUtils.getNumbers() <= 0 || num >= CacheUtils.getNumbers()) {
                                    if (TextUtils.isEmpty(CacheUtils.getLoginData().getUserId())) {
                                        startActivity(new Intent(ToolsActivity.this, LoginDH19Activity.class));
                                    } else {
                                        new PayDialog(ToolsActivity.this).show();
                                    }
                                    return;
                                } else {
                                    Intent intent = new Intent(ToolsActivity.this, LuoPaActivity.class);
                                    startActivity(intent);
                                }
                            } else {
                                Intent intent = new Intent(ToolsActivity.this, LuoPaActivity.class);
                                startActivity(intent);
                            }
                            SharePreferenceUtils.put("IS_FIRST_NAVIGATION", false);
                            SharePreferenceUtils.put("IS_FIRST_NAVIGATION_ADD", (Integer) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0) + 1);
                        } else {
                            Intent intent = new Intent(ToolsActivity.this, LuoPaActivity.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onDenied() {
                    }
                });
            }
        } else if (index == 6) {
            if (isPermiss()) {
                PermissionHelper.requestPermissions(ToolsActivity.this, PermissionHelper.locationPermissionName, PermissionConst.LOCATION, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        if (CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                            Intent intent = new Intent(ToolsActivity.this, WeiXingInfoActivity.class);
                            startActivity(intent);
                            return;
                        }
                        if (PayConfig.isChargeEnabled() || CacheUtils.isNeedPay()) {
                            // Same gate again, for WeiXingInfoActivity, with the same shared keys
                            // and the same blocked-tap return.
                            Integer num = (Integer) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0);
                            boolean isNavi = (boolean) SharePreferenceUtils.get("IS_FIRST_NAVIGATION", true);
                            if (!PayConfig.isFreeTrialEnabled() || !isNavi) {
                                if (CacheUtils.getNumbers() <= 0 || num >= CacheUtils.getNumbers()) {
                                    if (TextUtils.isEmpty(CacheUtils.getLoginData().getUserId())) {
                                        startActivity(new Intent(ToolsActivity.this, LoginDH19Activity.class));
                                    } else {
                                        new PayDialog(ToolsActivity.this).show();
                                    }
                                    return;
                                } else {
                                    Intent intent = new Intent(ToolsActivity.this, WeiXingInfoActivity.class);
                                    startActivity(intent);
                                }
                            } else {
                                Intent intent = new Intent(ToolsActivity.this, WeiXingInfoActivity.class);
                                startActivity(intent);
                            }
                            SharePreferenceUtils.put("IS_FIRST_NAVIGATION", false);
                            SharePreferenceUtils.put("IS_FIRST_NAVIGATION_ADD", (Integer) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0) + 1);
                        } else {
                            Intent intent = new Intent(ToolsActivity.this, WeiXingInfoActivity.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onDenied() {
                    }
                });
            }
        } else if (index == 7) {//水平线
            // Needs no permission, so it opens right away.
            startActivity(new Intent(ToolsActivity.this, HorizontalActivity.class));
        } else if (index == 8) {//指南针定位
            // After isPermiss() and a granted location permission NorthActivity opens; a denial
            // does nothing.
            if (isPermiss()) {
                PermissionHelper.requestPermissions(ToolsActivity.this, PermissionHelper.locationPermissionName, PermissionConst.LOCATION, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        startActivity(new Intent(ToolsActivity.this, NorthActivity.class));
                    }

                    @Override
                    public void onDenied() {
                    }
                });
            }
        } else if (index == 9) {//测网速
            // Network speed testing is gated by the location permission here, like the other
            // location tools.
            if (isPermiss()) {
                PermissionHelper.requestPermissions(ToolsActivity.this, PermissionHelper.locationPermissionName, PermissionConst.LOCATION, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        startActivity(new Intent(ToolsActivity.this, TestSpeedActivity.class));
                    }

                    @Override
                    public void onDenied() {
                    }
                });
            }
        } else if (index == 10)
            if (PermissionHelper.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Without braces the inner if/else is a single statement, so the following else-if
                // still belongs to the index == 10 test.
                Intent intent = new Intent(ToolsActivity.this, LocalMusicActivity.class);
                startActivity(intent);
            } else {
                /*权限申请*/
                RxPermissions permissionRequester = new RxPermissions(this);
                // requestEachCombined yields one combined Permission for the whole storage set; it
                // opens the player only if all of them are granted.
                permissionRequester
                        .requestEachCombined(FileUtils.storagePermissions)
                        .subscribe(result -> onPermissionResult(result));
            }
        else if (index == 11) {
            // Opens without any permission check.
            startActivity(new Intent(this, MapClicksActivity.class));
        } else if (index == 12) {
            // Posts EventbusEntity with 1, 2 or 3 for indexes 12 to 14 and then closes this
            // screen; whatever subscribes handles the value.
            EventBus.getDefault().post(new EventbusEntity(1));
            finish();
        } else if (index == 13) {
            EventBus.getDefault().post(new EventbusEntity(2));
            finish();
        } else if (index == 14) {
            EventBus.getDefault().post(new EventbusEntity(3));
            finish();
        }
    }

    /**
     * Receives the combined result from RxPermissions, on the thread that stream emits on.
     */
    private void onPermissionResult(Permission result) {
        // The player opens only when result.granted is true; otherwise nothing happens.
        if (result.granted) {
            /*跳转本地音乐播放器*/
            Intent intent = new Intent(this, LocalMusicActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The layout must contain every view that init() reads through viewBinding, or the binding
        // lookups fail.
        return R.layout.toolasactivity_new;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from a tool screen, so showAd is called again
        // each time.
        adControl.showAd(viewBinding.adContainer, this);
    }
}
