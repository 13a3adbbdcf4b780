/*
 * Drives the live sub-tab of the street fragment with sources fetched from the local AppServer.
 * Tapping a free source plays it in PlayLiveActivity. A VIP source leads to the login screen, a
 * payment dialog or playback, depending on the login, what has been bought and the need_pay flag.
 * An unreachable server shows the empty view, and an answer that arrives after the activity is
 * destroyed must not crash anything.
 */
package com.norderia.jiejzing206.ui;

import static com.norderia.jiejzing206.TestSupport.idle;
import static com.norderia.jiejzing206.TestSupport.latestDialog;
import static com.norderia.jiejzing206.TestSupport.waitFor;
import static com.norderia.jiejzing206.ui.StreetListsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.norderia.jiejzing206.TestSupport;
import com.norderia.jiejzing206.net.CacheUtils;
import com.norderia.jiejzing206.net.util.SharePreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class LiveListTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() throws Exception {
        // The list is fetched when the live tab opens, so the server is started first.
        TestSupport.startServer();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Opens the street tab and then its live sub-tab, and idles so the child transaction adds
     * fragment f3. It then waits until the loading dialog is gone, which happens once the request
     * has been answered.
     */
    private MainLiveFragment live() {
        activity.viewBinding.tabStreet.performClick();
        activity.streetFragment.viewBinding.tabLive.performClick();
        idle();
        MainLiveFragment live = (MainLiveFragment) activity.streetFragment.getChildFragmentManager().findFragmentByTag("f3");
        waitFor(() -> !live.loadingDialog.isAdded());
        return live;
    }

    /**
     * Taps a row and answers with the class name of the started activity, or null when the tap
     * starts nothing and, say, shows a dialog.
     */
    private String tapped(MainLiveFragment live, int position) {
        row(live.viewBinding.recyclerView, position).itemView.performClick();
        idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void liveTabListsTheSourcesAndPlaysTheTappedOne() {
        MainLiveFragment live = live();
        // The live sub-tab is page 3 of the pager; the selected tab's text is black and the
        // others' are #8a8a8a.
        assertEquals(3, activity.streetFragment.viewBinding.viewPager.getCurrentItem());
        assertEquals(Color.BLACK, activity.streetFragment.viewBinding.tabLive.getCurrentTextColor());
        assertEquals(Color.parseColor("#8a8a8a"), activity.streetFragment.viewBinding.tabDomestic.getCurrentTextColor());
        assertEquals(View.VISIBLE, live.viewBinding.recyclerView.getVisibility());
        assertEquals(View.GONE, live.viewBinding.tvNotDate2.getVisibility());
        // The server data has two sources; the first is free and the second shows the VIP mark.
        assertEquals(2, live.adapter.getItemCount());
        assertEquals("西湖实时直播", row(live.viewBinding.recyclerView, 0).name.getText().toString());
        assertEquals(View.VISIBLE, row(live.viewBinding.recyclerView, 1).vip.getVisibility());

        row(live.viewBinding.recyclerView, 0).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        PlayLiveActivity player = Robolectric.buildActivity(PlayLiveActivity.class, intent).setup().get();
        // The player takes the stream URL from the server data.
        assertEquals("http://127.0.0.1:8765/live/1.m3u8", shadowOf(player.viewBinding.videoView).getVideoURIString());
        assertEquals("西湖实时直播", player.getTitle().toString());
    }

    @Test
    public void vipSourceAsksToLogInOrPayUntilBought() {
        MainLiveFragment live = live();
        // When nobody is logged in, the VIP row opens the login screen.
        assertEquals(LoginDH19Activity.class.getName(), tapped(live, 1));

        CacheUtils.setLogin(new CacheUtils.LoginData("u1", Collections.emptyList()), new CacheUtils.UserPassword("amy", "pw"));
        // When logged in without MAP_VR among the purchases, nothing starts and the dialog says
        // payment is unavailable.
        assertEquals(null, tapped(live, 1));
        assertEquals("支付服务暂不可用", shadowOf(latestDialog()).getMessage().toString());

        CacheUtils.setLogin(new CacheUtils.LoginData("u1", Collections.singletonList("MAP_VR")), new CacheUtils.UserPassword("amy", "pw"));
        // With MAP_VR in the purchase list, the VIP row plays.
        assertEquals(PlayLiveActivity.class.getName(), tapped(live, 1));

        CacheUtils.exitLogin();
        // After logout, need_pay set to false lets the VIP row play without any login.
        SharePreferenceUtils.put("need_pay", false);
        assertEquals(PlayLiveActivity.class.getName(), tapped(live, 1));
    }

    /**
     * Rewrites the SERVER_URL meta-data in the shadow package info, so requests made after this go
     * to the given base URL; the tests call it before the tab opens.
     */
    private void serverAt(String url) {
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData.putString("SERVER_URL", url);
    }

    @Test
    public void unreachableServerShowsTheEmptyView() {
        // Port 1 refuses the connection, so the list is hidden, the empty view is shown and the
        // loading dialog has closed.
        serverAt("http://127.0.0.1:1/");
        MainLiveFragment live = live();
        assertEquals(View.GONE, live.viewBinding.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, live.viewBinding.tvNotDate2.getVisibility());
        assertFalse(latestDialog().isShowing());
    }

    @Test
    public void anAnswerAfterTheScreenClosesIsDropped() throws Exception {
        // The answer arrives off the main thread, so uncaught exceptions from every thread are
        // collected here, and the old handler is restored in finally.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // The server socket accepts the connection but never replies, so the request is still
            // pending when the screen is destroyed.
            ServerSocket silent = new ServerSocket(0);
            serverAt("http://127.0.0.1:" + silent.getLocalPort() + "/");
            activity.viewBinding.tabStreet.performClick();
            activity.streetFragment.viewBinding.tabLive.performClick();
            idle();
            Socket request = silent.accept();
            controller.pause().stop().destroy();
            // Closing the accepted socket only after the destroy makes the request fail with no
            // screen left; the one-second sleep gives that failure time to be handled.
            request.close();
            silent.close();
            Thread.sleep(1000);
            assertEquals(Collections.emptyList(), crashes);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
