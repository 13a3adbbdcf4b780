/*
 * Hosts MineFragment on its own inside a bare FragmentActivity and checks how its profile card,
 * VIP row and menu rows follow the cache and EventBus events. The saved introduction is written
 * before the fragment is added, so the fragment reads it when its view is built. login fills
 * CacheUtils and then posts an AutoLoginEvent so the fragment refreshes from that cache. opens
 * clicks a row and pops the recorded start intent. The host is destroyed after each test.
 */
package com.norderia.jiejzing206.ui;

import static com.norderia.jiejzing206.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norderia.jiejzing206.databinding.FragmentMineBinding;
import com.norderia.jiejzing206.net.CacheUtils;
import com.norderia.jiejzing206.net.event.AutoLoginEvent;
import com.norderia.jiejzing206.net.event.DeleteUserEvent;
import com.norderia.jiejzing206.net.util.SharePreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private ActivityController<FragmentActivity> controller;
    private FragmentMineBinding mine;

    @Before
    public void host() {
        // This is stored before the transaction so the first test can expect it shown with the
        // "简介：" prefix.
        SharePreferenceUtils.put("introduce", "爱旅行");
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        MineFragment fragment = new MineFragment();
        // commitNow adds the fragment synchronously, so its viewBinding exists on the next line.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        mine = fragment.viewBinding;
    }

    @After
    public void close() {
        // Runs the host down to destroyed so that a fragment from one test is not still alive
        // during the next.
        controller.pause().stop().destroy();
    }

    /**
     * bought holds the purchased product codes. With no arguments the user is logged in but owns
     * nothing.
     */
    private void login(String... bought) {
        CacheUtils.setLogin(new CacheUtils.LoginData("u1", Arrays.asList(bought)),
                new CacheUtils.UserPassword("小明", "pw"));
        EventBus.getDefault().post(new AutoLoginEvent(true));
    }

    private void opens(View row, Class<?> screen) {
        row.performClick();
        assertEquals(screen.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showsLoginAndVipStateAndTheSavedIntroduction() {
        assertEquals("简介：爱旅行", mine.introduce.getText().toString());
        assertEquals("登录/注册", mine.userName.getText().toString());
        assertEquals(View.VISIBLE, mine.vip.getVisibility());
        // A plain login changes the shown name but keeps the vip row visible; only the later
        // purchase of "MAP_VR" hides it.
        login();
        assertEquals("小明", mine.userName.getText().toString());
        assertEquals(View.VISIBLE, mine.vip.getVisibility());
        login("MAP_VR");
        assertEquals(View.GONE, mine.vip.getVisibility());
    }

    /**
     * While logged out, the avatar and edit-profile rows both lead to the login screen, and
     * delete-account only shows a dialog asking to log in first.
     */
    @Test
    public void rowsDialogsAndDeletionEvents() {
        opens(mine.collect, CollectActivity.class);
        opens(mine.setting, DeviceSettingActivity.class);
        opens(mine.avatar, LoginDH19Activity.class);
        opens(mine.editProfile, LoginDH19Activity.class);
        mine.deleteAccount.performClick();
        assertEquals("请先登录后再操作", shadowOf(latestDialog()).getMessage().toString());

        login();
        opens(mine.editProfile, EditMeActivity.class);
        // The cache is cleared before the failure event, yet the name stays shown. A failed
        // DeleteUserEvent only toasts its message, while a successful one toasts success and
        // resets the card to the login prompt.
        CacheUtils.exitLogin();
        EventBus.getDefault().post(new DeleteUserEvent(false, "账号不存在"));
        assertEquals("账号不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("小明", mine.userName.getText().toString());
        EventBus.getDefault().post(new DeleteUserEvent(true, null));
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertEquals("登录/注册", mine.userName.getText().toString());

        mine.mineNew.performClick();
        // The transaction started by the click is run before the lookup, otherwise the container
        // would still report the old fragment.
        controller.get().getSupportFragmentManager().executePendingTransactions();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof MineNewFragment);
    }
}
