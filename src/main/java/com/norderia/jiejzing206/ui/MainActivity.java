/*
 * Runs the main screen: a four-page ViewPager2 driven by a custom bottom tab row, plus a mini
 * music bar that controls the player held by MyApplication. init wires the music buttons and tabs,
 * then builds the pages. selectTab recolours the tab row and switches the pager, and
 * onPageSelected then restyles the status bar for the page shown. A main-thread handler reposts
 * message 1 every second while music plays to refresh progress and song name; onResume starts it,
 * onPause and onDestroy remove it, and onDestroy also stops and releases the shared player. An
 * EventBus subscriber opens the street page and one of its sub-pages.
 */
package com.norderia.jiejzing206.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import base.common.core.dialog.PayDialog;
import base.pay.core.util.PayConfig;
import app.util.PermissionConst;
import app.util.PermissionHelper;

import com.chengruiling.jiejingmap.R;
import com.gyf.immersionbar.ImmersionBar;
import com.norderia.jiejzing206.MyApplication;
import com.norderia.jiejzing206.databinding.ActivityMainBinding;
import com.norderia.jiejzing206.dialog.DialogExit;
import com.norderia.jiejzing206.dialog.PublicDialog;
import com.norderia.jiejzing206.entity.EventbusEntity;
import com.norderia.jiejzing206.entity.IDialogCallBack;
import com.norderia.jiejzing206.net.CacheUtils;
import com.norderia.jiejzing206.net.constants.FeatureEnum;
import com.norderia.jiejzing206.net.util.SharePreferenceUtils;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Pages in pager order, filled only by viewPagerSet. The adapter keeps a reference to this
     * same list object rather than its own copy.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Set in viewPagerSet and null before it; streetFragment is reached from onStreetJump to
     * change its inner pager.
     */
    public MapFragment mapFragment;
    public StreetFragment streetFragment;
    public MineNewFragment mineFragment;

    @Override
    public boolean isUserEvent() {
        return true;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int getImmersionTag() {
        return IMMERSION_TRANSPARENT;
    }

    // 每秒刷新音乐进度，播放快结束时切换下一首
    public Handler handler=new Handler(Looper.getMainLooper()){
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    if(MyApplication.getInstance().player!=null&&
                            MyApplication.getInstance().player.isPlaying()){
                        // A position of 0 leaves the previously drawn progress in place instead of
                        // redrawing it as empty.
                        if(MyApplication.getInstance().player.getCurrentPosition()!=0){
                            viewBinding.musicProgress.updateProgress(
                                    MyApplication.getInstance().player.getCurrentPosition(),
                                    MyApplication.getInstance().player.getDuration());
                        }
                        viewBinding.songNameText.setText(MyApplication.getInstance().currentMusic.getName());
                        // Removing before sending keeps at most one tick pending, even if a button
                        // handler already queued one.
                        handler.removeMessages(1);
                        handler.sendEmptyMessageDelayed(1,1000);
                    }else {
                        if(MyApplication.getInstance().player!=null
                                &&MyApplication.getInstance().currentMusic!=null){
                            // Without this check a zero duration would give a remaining time of
                            // zero or less and skip straight to the next track.
                            if(MyApplication.getInstance().player.getDuration()!=0){
                                // Both values are cut to whole seconds. Duration 185900 ms and
                                // position 184100 ms give 185 − 184 = 1, under 2, so the next
                                // track starts. Position 183900 ms gives 2, so the loop simply
                                // ends.
                                long durationSec = MyApplication.getInstance().player.getDuration()/1000;
                                long positionSec = MyApplication.getInstance().player.getCurrentPosition()/1000;
                                long remainingSec = durationSec-positionSec;
                                if(remainingSec<2){
                                    MyApplication.getInstance().playNext();
                                    handler.removeMessages(1);
                                    handler.sendEmptyMessageDelayed(1,1000);
                                }
                            }
                        }
                    }
                }
            };

    @Override
    public void init() {
        viewBinding.toolsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this,ToolsActivity.class));
            }
        });

        viewBinding.closeMusicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PublicDialog dialog = PublicDialog.newInstance(16);
                dialog.setCallBack(new IDialogCallBack() {
                    @Override
                    public void ok(String str) {
                        // The bar is hidden and message 1 removed before the player is stopped and
                        // released, so no later tick writes to the hidden bar.
                        viewBinding.musicBar.setVisibility(View.GONE);
                        handler.removeMessages(1);
                       MyApplication.getInstance().stopMusic();
                       MyApplication.getInstance().releasePlayer();
                    }
                });
                dialog.show(getSupportFragmentManager(),"PublicDialog");
            }
        });

        viewBinding.musicListButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(MainActivity.this, LocalMusicActivity.class));
            }
        });

        viewBinding.playMusicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Three cases: pause when playing; resume when a track is loaded part-way;
                // otherwise start the first entry of musicList. With a null or empty list the tap
                // does nothing and the icon is left unchanged.
                if(MyApplication.getInstance().player!=null
                        &&MyApplication.getInstance().currentMusic!=null
                        &&MyApplication.getInstance().player.isPlaying()){
                    // A paused player needs no progress ticks; onResume or the next play tap
                    // schedules them again.
                    handler.removeMessages(1);
                    MyApplication.getInstance().player.pause();
                    viewBinding.playMusicButton.setImageResource(R.mipmap.main_music_start);
                }else {
                    // A non-zero position and duration are taken as a track that was started and
                    // paused, so start() resumes it where it stopped.
                    if(MyApplication.getInstance().player!=null&&MyApplication.getInstance().currentMusic!=null&&
                            MyApplication.getInstance().player.getCurrentPosition()!=0
                            &&MyApplication.getInstance().player.getDuration()!=0
                    ){
                        MyApplication.getInstance().player.start();
                        viewBinding.playMusicButton.setImageResource(R.mipmap.main_music_pause);
                        handler.removeMessages(1);
                        handler.sendEmptyMessageDelayed(1,1000);
                    }else {
                        if(MyApplication.getInstance().musicList!=null
                                &&MyApplication.getInstance().musicList.size()>0){
                            // Starting from an idle player always begins at index 0 of musicList.
                            MyApplication.getInstance().playMusic(MyApplication.getInstance().musicList.get(0));
                            viewBinding.playMusicButton.setImageResource(R.mipmap.main_music_pause);
                            handler.removeMessages(1);
                            handler.sendEmptyMessageDelayed(1,1000);
                        }
                    }
                }
            }
        });

        viewBinding.nextMusicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // playNext reports whether a track was started; on false the icon and the tick are
                // left as they were. The same holds for playPrevious below.
                if(MyApplication.getInstance().playNext()){
                    viewBinding.playMusicButton.setImageResource(R.mipmap.main_music_pause);
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1,1000);
                }
            }
        });

        viewBinding.prevMusicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(MyApplication.getInstance().playPrevious()){
                    viewBinding.playMusicButton.setImageResource(R.mipmap.main_music_pause);
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1,1000);
                }
            }
        });

        // The adapter must be set before setCurrentItem(0), because the pager has no items before
        // that. selectTab is not called here, so the initial tab highlight comes from the layout.
        tabClick();
        viewPagerSet();
        viewBinding.viewPager.setCurrentItem(0);
    }

    /**
     * Maps a tool index from 1 to 8 to a screen; any other value does nothing. Most indexes first
     * pass isPermiss and then a location permission request, and only onGranted opens the screen;
     * a denial is ignored. Indexes 5 and 8 open their screens with no permission step.
     */
    private void toolClick(int position) {
        if (position == 1) {

            if (isPermiss()) {
                PermissionHelper.requestPermissions(this,
                        PermissionHelper.locationPermissionName,
                        PermissionConst.LOCATION,
                        new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                // MeasureActivity gets mode 0 here and mode 1 for index 2.
                                MeasureActivity.startAc(MainActivity.this, 0);
                            }

                            @Override
                            public void onDenied() {

                            }
                        });
            }
        } else if (position == 2) {

            if (isPermiss()) {
                PermissionHelper.requestPermissions(this,
                        PermissionHelper.locationPermissionName,
                        PermissionConst.LOCATION,
                        new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                MeasureActivity.startAc(MainActivity.this, 1);
                            }

                            @Override
                            public void onDenied() {

                            }
                        });
            }
        } else if (position == 3) {

            if (isPermiss()) {

                PermissionHelper.requestPermissions(this,
                        PermissionHelper.locationPermissionName,
                        PermissionConst.LOCATION,new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                // A MAP_VR grant opens the screen at once. Otherwise, when
                                // charging applies, the first use is free if the free trial is on.
                                // Later uses are allowed while the stored count is below
                                // CacheUtils.getNumbers(). Past that, the user is sent to login or
                                // shown the pay dialog. When charging does not apply, the screen
                                // opens freely.
                                if (CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                                    startActivity(new Intent(MainActivity.this, RadNsActivity.class));
                                } else {
                                    if (PayConfig.isChargeEnabled()||CacheUtils.isNeedPay()) {
                                        // The counter and the first-use flag use the same keys as
                                        // index 4, so launches of either screen draw on one shared
                                        // allowance.
                                        int addTime = (int) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0);
                                        boolean isFirst = (boolean) SharePreferenceUtils.get("IS_FIRST_NAVIGATION", true);
                                        if (PayConfig.isFreeTrialEnabled() && isFirst) {
                                            startActivity(new Intent(MainActivity.this, RadNsActivity.class));
                                        } else {
                                            // With getNumbers() equal to 3, stored counts 0, 1 and
                                            // 2 pass and the third allowed launch stores 3, so the
                                            // next one is blocked. A getNumbers() of 0 or less
                                            // allows no counted launches.
                                            if (CacheUtils.getNumbers() > 0 && addTime < CacheUtils.getNumbers()) {
                                                startActivity(new Intent(MainActivity.this, RadNsActivity.class));
                                            } else {
                                                if (TextUtils.isEmpty(CacheUtils.getLoginData().getUserId())) {
                                                    startActivity(new Intent(MainActivity.this, LoginDH19Activity.class));
                                                } else {
                                                    new PayDialog(MainActivity.this).show();
                                                }
                                                // Returning here skips the writes below, so a
                                                // blocked attempt neither spends the trial nor
                                                // raises the count.
                                                return;
                                            }
                                        }
                                        // Reached after every allowed paid-path launch, the
                                        // free-trial one included. The trial is therefore spent
                                        // once, and that launch also adds one to the count.
                                        SharePreferenceUtils.put("IS_FIRST_NAVIGATION", false);
                                        SharePreferenceUtils.put("IS_FIRST_NAVIGATION_ADD", ++addTime);
                                    } else {
                                        startActivity(new Intent(MainActivity.this, RadNsActivity.class));
                                    }
                                }
                            }

                            @Override
                            public void onDenied() {

                            }
                        });
            }
        } else if (position == 4) {

            if (isPermiss()) {

                PermissionHelper.requestPermissions(this,
                        PermissionHelper.locationPermissionName,
                        PermissionConst.LOCATION,
                        new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                if (CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                                    startActivity(new Intent(MainActivity.this, WeiXingInfoActivity.class));
                                } else {
                                    if (PayConfig.isChargeEnabled()||CacheUtils.isNeedPay()) {
                                        int addTime = (int) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0);
                                        boolean isFirst = (boolean) SharePreferenceUtils.get("IS_FIRST_NAVIGATION", true);
                                        if (PayConfig.isFreeTrialEnabled() && isFirst) {
                                            startActivity(new Intent(MainActivity.this, WeiXingInfoActivity.class));
                                        } else {
                                            if (CacheUtils.getNumbers() > 0 && addTime < CacheUtils.getNumbers()) {
                                                startActivity(new Intent(MainActivity.this, WeiXingInfoActivity.class));
                                            } else {
                                                if (TextUtils.isEmpty(CacheUtils.getLoginData().getUserId())) {
                                                    startActivity(new Intent(MainActivity.this, LoginDH19Activity.class));
                                                } else {
                                                    new PayDialog(MainActivity.this).show();
                                                }
                                                return;
                                            }
                                        }
                                        SharePreferenceUtils.put("IS_FIRST_NAVIGATION", false);
                                        // Reads the stored count again and adds one. Nothing
                                        // writes the key in between, so the result equals
                                        // incrementing the addTime read above.
                                        SharePreferenceUtils.put("IS_FIRST_NAVIGATION_ADD",
                                                (int) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0) + 1);

                                    } else {
                                        startActivity(new Intent(MainActivity.this, WeiXingInfoActivity.class));
                                    }
                                }
                            }

                            @Override
                            public void onDenied() {

                            }
                        });
            }
        } else if (position == 5) {
            // This screen opens with no permission request and no pay check.
            startActivity(new Intent(MainActivity.this, HorizontalActivity.class));
        } else if (position == 6) {
            //指南针
            if (isPermiss()) {
                PermissionHelper.requestPermissions(this, PermissionHelper.locationPermissionName, PermissionConst.LOCATION, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        startActivity(new Intent(MainActivity.this, NorthActivity.class));

                    }

                    @Override
                    public void onDenied() {
                    }
                });
            }
        } else if (position == 7) {
            //测速
            if (isPermiss()) {
                PermissionHelper.requestPermissions(this, PermissionHelper.locationPermissionName, PermissionConst.LOCATION, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        startActivity(new Intent(MainActivity.this, TestSpeedActivity.class));
                    }

                    @Override
                    public void onDenied() {


                    }
                });
            }
        }else if(position==8){
            // Opens the same music list screen as the music bar's list button, with no permission
            // step.
            startActivity(new Intent(this, LocalMusicActivity.class));
        }
    }

    /**
     * A signed-out user is sent to log in; a signed-in one is offered the pay dialog.
     */
    public void loginOrVip() {
        if (TextUtils.isEmpty(CacheUtils.getLoginData().getUserId())) {
            startActivity(new Intent(this, LoginDH19Activity.class));
        } else {
            new PayDialog(this).show();
        }
    }

    private void tabClick() {
        // Each tab view passes its fixed page index to selectTab: map 0, street 1, find 2, mine 3.
        viewBinding.tabMap.setOnClickListener(this::onMapTabClick);
        viewBinding.tabStreet.setOnClickListener(this::onStreetTabClick);
        viewBinding.tabFind.setOnClickListener(this::onFindTabClick);
        viewBinding.tabMine.setOnClickListener(this::onMineTabClick);

    }

    private void onStreetTabClick(View view) {
        selectTab(1);

    }

    private void onMapTabClick(View view) {
        selectTab(0);
    }

    private void onFindTabClick(View view) {
        selectTab(2);


    }

    private void onMineTabClick(View view) {
        selectTab(3);
    }

    /**
     * The index is both the highlighted tab and the pager page. Selected text is black with the _s
     * icon; the others are grey with _n icons. The pager jumps with no smooth scroll, and
     * onPageSelected fires only when the page actually changes.
     */
    private void selectTab(int type) {
        viewBinding.tabMapText.setTextColor(type == 0 ? Color.parseColor("#000000") : Color.parseColor("#8a8a8a"));
        viewBinding.tabStreetText.setTextColor(type == 1 ? Color.parseColor("#000000") : Color.parseColor("#8a8a8a"));
        viewBinding.tabFindText.setTextColor(type == 2 ? Color.parseColor("#000000") : Color.parseColor("#8a8a8a"));
        viewBinding.tabMineText.setTextColor(type == 3 ? Color.parseColor("#000000") : Color.parseColor("#8a8a8a"));
        viewBinding.tabMapIcon.setImageResource(type == 0 ? R.mipmap.maintab_icons_1_s : R.mipmap.maintab_icons_1_n);
        viewBinding.tabStreetIcon.setImageResource(type == 1 ? R.mipmap.maintab_icons_2_s : R.mipmap.maintab_icons_2_n);
        viewBinding.tabFindIcon.setImageResource(type == 2 ? R.mipmap.maintab_icons_3_s : R.mipmap.maintab_icons_3_n);
        viewBinding.tabMineIcon.setImageResource(type == 3 ? R.mipmap.maintab_icons_4_s : R.mipmap.maintab_icons_4_n);
        viewBinding.viewPager.setCurrentItem(type,false);
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; only confirming the dialog calls finish through
        // onExitConfirmed.
        DialogExit exitDialog = DialogExit.newInstance();
        exitDialog.setExitListener(this::onExitConfirmed);
        exitDialog.show(getSupportFragmentManager(), "MainDIAlog");
    }

    /**
     * The text the exit dialog passes back is ignored.
     */
    private void onExitConfirmed(String msg) {
        finish();
    }

    /**
     * The order of mFragments fixes the page indexes used by selectTab, onPageSelected and onStreetJump. This
     * runs once from init; a second call would append four more pages to the same list.
     */
    private void viewPagerSet() {
        // Map and mine come from factory methods and street from its constructor. The find page is
        // the only one not kept in a field.
        mapFragment = MapFragment.newInstance();
        mineFragment = MineNewFragment.newInstance();
        streetFragment = new StreetFragment();
        mFragments.add(mapFragment);
        mFragments.add(streetFragment);
        mFragments.add(FindFragment1.newInstance());
        mFragments.add(mineFragment);
        MyPagerAdapter mPagerAdapter = new MyPagerAdapter(MainActivity.this);
        mPagerAdapter.setFragments(mFragments);
        viewBinding.viewPager.setAdapter(mPagerAdapter);
        // With four pages, a limit of 4 keeps every page in range of the current one, so switching
        // tabs does not rebuild them.
        viewBinding.viewPager.setOffscreenPageLimit(4);
        // Swiping is turned off, so pages change only through setCurrentItem calls in this class.
        viewBinding.viewPager.setUserInputEnabled(false);
        viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page 2 gets a coloured status bar with light icons; pages 1 and 3 get a white
                // bar with dark icons. Page 0 gets a transparent bar that content draws under,
                // since fitsSystemWindows is false.
                if (position == 2) {
                    ImmersionBar.with(MainActivity.this)
                            .statusBarDarkFont(false, 0.2f)
                            .statusBarColor(R.color.ca01bff)
                            .fitsSystemWindows(true)
                            .navigationBarEnable(false)//是否支持导航栏着色
                            .init();
                } else {
                    if (position == 1 || position == 3) {
                        ImmersionBar.with(MainActivity.this)
                                .statusBarDarkFont(true, 0.2f)
                                .statusBarColor(R.color.white)
                                .navigationBarEnable(false)//是否支持导航栏着色
                                .fitsSystemWindows(true)
                                .init();
                    } else {
                        ImmersionBar.with(MainActivity.this)
                                .transparentStatusBar()
                                .statusBarDarkFont(true)
                                .navigationBarEnable(false)//是否支持导航栏着色
                                .fitsSystemWindows(false)
                                .init();
                    }


                }
            }
        });
    }

    /**
     * Serves the fragments already built in the shared list rather than creating new ones:
     * createFragment returns the list element at that position.
     */
    public static class MyPagerAdapter extends FragmentStateAdapter {

        public List<Fragment> fragments;

        public MyPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public void setFragments(List<Fragment> fragments) {
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return this.fragments.get(position);
        }

        @Override
        public int getItemCount() {
            // The count is 0 until setFragments has run, so no page is requested before the list
            // exists.
            return fragments == null ? 0 : fragments.size();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player lives in MyApplication, so leaving the main screen ends playback for the
        // whole app.
        handler.removeMessages(1);
        MyApplication.getInstance().stopMusic();
        MyApplication.getInstance().releasePlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Progress ticks stop while the screen is hidden; onResume schedules them again.
        handler.removeMessages(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bar shows only when both a player and a current track exist. The tick is scheduled
        // even when paused; its first run then ends the loop unless the track is within two
        // seconds of its end.
        if(MyApplication.getInstance().player!=null&&MyApplication.getInstance().currentMusic!=null){
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1,1000);
            viewBinding.musicBar.setVisibility(View.VISIBLE);
            viewBinding.playMusicButton.setImageResource(MyApplication.getInstance().player.isPlaying()?R.mipmap.main_music_pause
                    :R.mipmap.main_music_start);
            viewBinding.songNameText.setText(MyApplication.getInstance().currentMusic.getName());
            if(MyApplication.getInstance().player.getCurrentPosition()!=0){
                viewBinding.musicProgress.updateProgress(
                        MyApplication.getInstance().player.getCurrentPosition(),
                        MyApplication.getInstance().player.getDuration());
            }
        }else {
            viewBinding.musicBar.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the street page (index 1) so that the sub-page change is seen. The event tag is
     * 1-based: tag 1 selects sub-page 0 of the street fragment. Any exception,
     * such as one from an out-of-range tag or a page that is not ready, is printed and swallowed.
     * In that case the tab switch stays but the sub-page is unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStreetJump(EventbusEntity streetJumpEvent) {
        try {
            selectTab(1);
            // Both the street fragment's inner pager and its own tab row are set to the same
            // sub-page, so they stay in step.
            streetFragment.viewBinding.viewPager.setCurrentItem(streetJumpEvent.tag-1, false);
            streetFragment.selectTab(streetJumpEvent.tag-1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
