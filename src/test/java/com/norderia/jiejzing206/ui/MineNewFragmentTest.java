/*
 * Runs the newer profile page inside a full MainActivity with the test server running, reaching it
 * by tapping the mine tab. The tests check how its rows, dialogs and VIP texts follow login, the
 * PayConfig charge switch, the need_pay preference and pay events. opens and next pop the next
 * recorded start intent and check its target. login drives a real LoginDH19Activity built from
 * that intent. cancelAccount types a reason into the dialog's edit field and confirms it. close
 * switches charging back on because one test turns it off.
 */
package com.norderia.jiejzing206.ui;

import static com.norderia.jiejzing206.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.ActivityMineBinding;
import com.norderia.jiejzing206.net.CacheUtils;
import com.norderia.jiejzing206.net.event.DeleteUserEvent;
import com.norderia.jiejzing206.net.event.PayEvent;
import com.norderia.jiejzing206.net.event.PayResultEvent;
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

import java.util.List;

import base.pay.core.util.PayConfig;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class MineNewFragmentTest {
    private ActivityController<MainActivity> controller;
    private ActivityMineBinding mine;

    /**
     * The binding is read after the tab tap and an idle, so the mine page's view has been created
     * by then.
     */
    @Before
    public void launch() throws Exception {
        startServer();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().viewBinding.tabMine.performClick();
        idle();
        mine = controller.get().mineFragment.viewBinding;
    }

    @After
    public void close() {
        // The charge switch is set through a static call, so it is put back to true here whatever
        // the test left.
        PayConfig.setChargeEnabled(true);
        controller.pause().stop().destroy();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Each given view must be exactly VISIBLE or exactly GONE; INVISIBLE fails in both cases.
     */
    private static void assertShown(boolean shown, View... views) {
        for (View view : views) {
            assertEquals(shown ? View.VISIBLE : View.GONE, view.getVisibility());
        }
    }

    /**
     * Returns the intent so callers can read its extras or build the opened screen from it.
     */
    private Intent opens(View row, Class<?> screen) {
        row.performClick();
        return next(screen);
    }

    private Intent next(Class<?> screen) {
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Follows the user's path: the user-name row opens the login screen, and that very intent
     * builds it. The password is always "pw", and the helper returns only once the server's answer
     * has finished the login screen.
     */
    private void login(String name) {
        LoginDH19Activity login = Robolectric.buildActivity(LoginDH19Activity.class,
                opens(mine.userName, LoginDH19Activity.class)).setup().get();
        login.viewBinding.etUserName.setText(name);
        login.viewBinding.etPassword.setText("pw");
        login.viewBinding.btnLogin.performClick();
        waitFor(login::isFinishing);
    }

    /**
     * The reason goes into the dialog's android.R.id.edit field before confirm presses the
     * positive button.
     */
    private void cancelAccount(String reason) {
        mine.cancelAccount.performClick();
        ((EditText) latestDialog().findViewById(android.R.id.edit)).setText(reason);
        confirm();
    }

    /**
     * Reads the message of the newest dialog, so it must be called right after the action that
     * opened it.
     */
    private static String message() {
        return shadowOf(latestDialog()).getMessage().toString();
    }

    @Test
    public void statesFollowLoginChargeSwitchAndWhatWasBought() {
        assertEquals("登录/注册", text(mine.userName));
        assertEquals("尚未登录，无法享受全部功能", text(mine.vipStatus));
        assertShown(true, mine.vip, mine.vipStatus);
        assertShown(false, mine.userInfo, mine.cancelAccount, mine.exitLogin);

        // With charging off and need_pay false, a pause and resume makes the page read both again;
        // the VIP rows disappear and the introduction is refreshed too.
        PayConfig.setChargeEnabled(false);
        SharePreferenceUtils.put("need_pay", false);
        SharePreferenceUtils.put("introduce", "爱旅行");
        controller.pause().resume();
        assertShown(false, mine.vip, mine.vipStatus);
        assertEquals("简介：爱旅行", text(mine.introduce));
        // The background image loads asynchronously, so the test polls for a drawable instead of
        // asserting at once.
        waitFor(() -> mine.mineBackground.getDrawable() != null);

        login("小明");
        assertEquals("小明", text(mine.userName));
        assertEquals(R.mipmap.imgheader_s, shadowOf(mine.avatar.getDrawable()).getCreatedFromResId());
        assertShown(true, mine.userInfo, mine.cancelAccount, mine.exitLogin);
        assertShown(false, mine.vip, mine.vipStatus);

        // Even with charging back on, PayEvent(false) keeps the buy row hidden. PayEvent(true)
        // shows it together with the not-yet-VIP text.
        PayConfig.setChargeEnabled(true);
        EventBus.getDefault().post(new PayEvent(false));
        assertShown(false, mine.vip);
        EventBus.getDefault().post(new PayEvent(true));
        assertShown(true, mine.vip, mine.vipStatus);
        assertEquals("尚未开通VIP，无法享受会员权益", text(mine.vipStatus));

        // Only the bought list changes to "MAP_VR", keeping the same user id and password.
        // PayResultEvent(true) then hides the buy row and shows the VIP text.
        CacheUtils.setLogin(new CacheUtils.LoginData(CacheUtils.getLoginData().getUserId(),
                List.of("MAP_VR")), CacheUtils.getUserPassword());
        EventBus.getDefault().post(new PayResultEvent(true));
        assertShown(false, mine.vip);
        assertEquals("VIP用户(享受会员专属权益)", text(mine.vipStatus));
    }

    @Test
    public void rowsOpenTheirScreensAndTheProfileNeedsALogin() {
        opens(mine.editProfile, LoginDH19Activity.class);
        opens(mine.feedback, FeedbackActivity.class);
        // Both privacy rows open the same screen and differ only in the "type" extra, 1 and 2. The
        // default of 0 would show a missing extra.
        assertEquals(1, opens(mine.privacyTypeOne, HttpPrivacyActivity.class).getIntExtra("type", 0));
        assertEquals(2, opens(mine.privacyTypeTwo, HttpPrivacyActivity.class).getIntExtra("type", 0));
        opens(mine.share, ShareAppActivity.class);
        opens(mine.aboutMe, AboutMeActivity.class);

        // Once logged in, edit-profile opens the editor instead of the login screen.
        login("小红");
        mine.avatar.performClick();
        opens(mine.editProfile, EditMeActivity.class);
    }

    @Test
    public void deleteAccountExplainsOrAsksToLoginAndLogOutClearsTheUser() {
        login("小刚");
        mine.deleteAccount.performClick();
        // While logged in, the delete row shows an explanation titled "注销", and confirming it only
        // closes the dialog.
        assertEquals("注销", shadowOf(latestDialog()).getTitle().toString());
        confirm();
        assertFalse(latestDialog().isShowing());

        mine.exitLogin.performClick();
        assertEquals("确定要退出登录吗？", message());
        confirm();
        // Logging out must null the cached user name and hide the cancel and logout rows.
        assertNull(CacheUtils.getUserPassword().getUserName());
        assertEquals("登录/注册", text(mine.userName));
        assertShown(false, mine.cancelAccount, mine.exitLogin);

        // After logout, the same delete row asks for a login instead, and confirming it starts the
        // login screen.
        mine.deleteAccount.performClick();
        assertEquals("请先登录后再操作", message());
        confirm();
        next(LoginDH19Activity.class);
    }

    @Test
    public void cancelAccountNeedsAReasonAndShowsTheAnswer() {
        login("小李");
        // A reason of only a space counts as empty: the test expects the content prompt toast and
        // the dialog closed.
        cancelAccount(" ");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(latestDialog().isShowing());
        // A real reason leads to a second, final warning dialog; its confirm sends the request and
        // clears the cached user id on success.
        cancelAccount("不再使用");
        assertEquals("注销后相关账号信息将一并删除且无法恢复，确定注销吗？", message());
        confirm();
        waitFor(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(CacheUtils.getLoginData().getUserId());
        assertEquals("登录/注册", text(mine.userName));

        // The user id "gone" comes with a null bought list. The server is expected to answer that
        // the account does not exist. The resume makes the page read this cached user, and after
        // the failure the name must still show.
        CacheUtils.setLogin(new CacheUtils.LoginData("gone", null), new CacheUtils.UserPassword("老王", "pw"));
        controller.pause().resume();
        cancelAccount("不再使用");
        confirm();
        waitFor(() -> "账号不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("老王", text(mine.userName));
        // A failure event without a message falls back to the generic retry toast.
        EventBus.getDefault().post(new DeleteUserEvent(false, null));
        assertEquals("注销失败，请重试！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackReachesTheServerAndAnEmptyOrFailedOneSaysSo() {
        // Each round first commits an empty form, which only toasts, then commits the text and
        // waits for the screen to finish. AppServer.FEEDBACK records what arrived, and its last
        // two entries must be these texts in order.
        for (String text : List.of("地图很好用", "希望增加收藏")) {
            FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, opens(mine.feedback, FeedbackActivity.class)).setup().get();
            feedback.viewBinding.btnCommit.performClick();
            assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
            feedback.viewBinding.etContent.setText(text);
            feedback.viewBinding.btnCommit.performClick();
            waitFor(feedback::isFinishing);
        }
        assertEquals(List.of("地图很好用", "希望增加收藏"), AppServer.FEEDBACK.subList(AppServer.FEEDBACK.size() - 2, AppServer.FEEDBACK.size()));
        // The app's SERVER_URL metadata is pointed at a local port that the test expects to refuse
        // connections. The next submission must toast failure and leave the screen open.
        shadowOf(controller.get().getPackageManager()).getInternalMutablePackageInfo(controller.get().getPackageName())
                .applicationInfo.metaData.putString("SERVER_URL", "http://127.0.0.1:1/");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, opens(mine.feedback, FeedbackActivity.class)).setup().get();
        feedback.viewBinding.etContent.setText("再试一次");
        feedback.viewBinding.btnCommit.performClick();
        waitFor(() -> "提交失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void shareOffersTheAppByNameAndAboutShowsNameAndVersion() {
        ShareAppActivity share = Robolectric.buildActivity(ShareAppActivity.class, opens(mine.share, ShareAppActivity.class)).setup().get();
        // Share starts a chooser whose EXTRA_INTENT is an ACTION_SEND intent with the app name in
        // its text.
        share.viewBinding.btnShare.performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("街景地图"));

        // The about screen is built from the intent the row started, and it shows the name and the
        // version line.
        AboutMeActivity about = Robolectric.buildActivity(AboutMeActivity.class, opens(mine.aboutMe, AboutMeActivity.class)).setup().get();
        assertEquals("街景地图", text(about.viewBinding.tvName));
        assertEquals("版本 1.0", text(about.viewBinding.tvVersion));
    }
}
