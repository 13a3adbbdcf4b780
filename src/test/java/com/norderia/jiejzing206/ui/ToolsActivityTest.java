/*
 * Robolectric tests for ToolsActivity, driven through its view binding: search filtering, tab
 * switching, the screen each tool button starts, the location and storage permission flows, and
 * the gate in front of paid tools. The gate is read through the IS_FIRST_NAVIGATION_ADD counter in
 * shared preferences, set up through free_numbers, the cached login and the static PayConfig
 * switches. A permission request is answered by handing results straight to the RxPermissions
 * fragment, and a tool that starts nothing shows as null from open().
 */
package com.norderia.jiejzing206.ui;

import static com.norderia.jiejzing206.TestSupport.confirm;
import static com.norderia.jiejzing206.TestSupport.idle;
import static com.norderia.jiejzing206.TestSupport.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.MyApplication;
import com.norderia.jiejzing206.TestSupport;
import com.norderia.jiejzing206.databinding.ToolasactivityNewBinding;
import com.norderia.jiejzing206.net.CacheUtils;
import com.norderia.jiejzing206.net.util.SharePreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import app.util.FileUtils;
import app.util.PermissionConst;
import com.tbruyelle.rxpermissions2.RxPermissions;
import base.pay.core.util.PayConfig;

@RunWith(RobolectricTestRunner.class)
public class ToolsActivityTest {
    private ToolsActivity activity;
    private ToolasactivityNewBinding b;

    /**
     * launch() is also called partway through some tests to start a fresh activity, while granted
     * permissions stay on the application.
     */
    @Before
    public void launch() {
        activity = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        b = activity.viewBinding;
        idle();
    }

    /**
     * PayConfig keeps its switches in static fields that outlive a test, so each test puts them
     * back to charge on and no trial.
     */
    @After
    public void resetPay() {
        PayConfig.setChargeEnabled(true);
        PayConfig.setFreeTrialEnabled(false);
    }

    /**
     * Each click comes one second after the last in test time. The result is the class of the
     * activity started, or null when the click started none, as for a blocked tool or one that
     * only prompts.
     */
    private Class<?> open(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : classOf(next);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // Turns an unknown class name into a test failure instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    private void grant(String... perms) {
        shadowOf(activity.getApplication()).grantPermissions(perms);
    }

    private void answer(int result, String... perms) {
        // Requires that a permission request was just issued, since Robolectric records it as a
        // started intent whose action ends in REQUEST_PERMISSIONS.
        assertTrue(shadowOf(activity).getNextStartedActivity().getAction().endsWith("REQUEST_PERMISSIONS"));
        // Grants go to the shadow application before the results are delivered, so any later
        // permission check agrees with them.
        if (result == PackageManager.PERMISSION_GRANTED) {
            grant(perms);
        }
        int[] results = new int[perms.length];
        Arrays.fill(results, result);
        // No system dialog answers in tests, so every permission gets the same result, handed to
        // the RxPermissions fragment found by its tag.
        activity.getSupportFragmentManager().findFragmentByTag(RxPermissions.TAG)
                .onRequestPermissionsResult(RxPermissions.REQUEST_CODE, perms, results);
        idle();
    }

    /**
     * Reads 0 when nothing has been stored yet.
     */
    private int used() {
        return (int) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0);
    }

    @Test
    public void searchShowsMatchesAndATappedResultRoutesAndClearsTheQuery() {
        b.searchEdit.setText("街景");
        assertEquals(View.VISIBLE, b.searchResultList.getVisibility());
        assertEquals(View.GONE, b.noResultView.getVisibility());
        // "街景" matches three tools.
        assertEquals(3, activity.adapters.getItemCount());
        b.searchEdit.setText("天气");
        assertEquals(View.GONE, b.searchResultList.getVisibility());
        assertEquals(View.VISIBLE, b.noResultView.getVisibility());
        b.searchEdit.setText("水平");
        // The list must lay out its rows before getChildAt(0) can return the first one.
        idle();
        View item = b.searchResultList.getChildAt(0);
        assertEquals("水平仪", ((TextView) item.findViewById(R.id.itemName)).getText().toString());
        // Tapping a result starts its tool, and the cleared query also hides the list again.
        item.performClick();
        assertEquals(HorizontalActivity.class, classOf(shadowOf(activity).getNextStartedActivity()));
        assertEquals("", b.searchEdit.getText().toString());
        assertEquals(View.GONE, b.searchResultList.getVisibility());
        assertEquals(View.VISIBLE, b.noResultView.getVisibility());
    }

    @Test
    public void backInTheSearchRowTakesTapsBelowTheTitleBar() {
        TestSupport.tapBelowTitleBar(activity, b.backButton);
        assertTrue(activity.isFinishing());
    }

    /**
     * The selected tab's indicator is VISIBLE and the others are INVISIBLE, and any content view
     * not passed in must be GONE.
     */
    private void assertTab(int tab, View... content) {
        View[] indicators = {b.tabOneIndicator, b.tabTwoIndicator, b.tabThreeIndicator};
        TextView[] texts = {b.tabOneText, b.tabTwoText, b.tabThreeText};
        for (int i = 0; i < 3; i++) {
            assertEquals(i == tab ? View.VISIBLE : View.INVISIBLE, indicators[i].getVisibility());
            assertEquals(Color.parseColor(i == tab ? "#333333" : "#8a8a8a"), texts[i].getCurrentTextColor());
        }
        for (View v : new View[]{b.tabOneContent, b.tabTwoContent, b.tabThreeContent, b.tabThreeExtraContent}) {
            assertEquals(Arrays.asList(content).contains(v) ? View.VISIBLE : View.GONE, v.getVisibility());
        }
    }

    @Test
    public void tabsSwitchContentAndIndicators() {
        b.tabTwo.performClick();
        assertTab(1, b.tabTwoContent);
        b.tabThree.performClick();
        assertTab(2, b.tabThreeContent, b.tabThreeExtraContent);
        b.tabOne.performClick();
        assertTab(0, b.tabOneContent);
    }

    /**
     * The ad control exists, but the test expects the container to stay without children.
     */
    @Test
    public void adSlotStaysEmpty() {
        assertNotNull(activity.adControl);
        assertEquals(0, b.adContainer.getChildCount());
    }

    @Test
    public void routesOpenTheirScreens() {
        assertEquals(MeasureActivity.class, open(b.measureTypeOneTool));
        // Clicked without open(), so the test reads the intent's type extra, 1, instead of the
        // class.
        b.measureTypeTwoTool.performClick();
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("type", -1));
        assertEquals(MeasureActivity.class, open(b.measureTypeOneToolAlt));
        assertEquals(HorizontalActivity.class, open(b.horizontalTool));
        // Both tools open before any location permission is granted.
        assertEquals(MapClicksActivity.class, open(b.mapClicksButton));
        grant(PermissionConst.LOCATION);
        assertEquals(GetPositionActivity.class, open(b.getPositionTool));
        assertEquals(NorthActivity.class, open(b.northTool));
        assertEquals(NorthActivity.class, open(b.northToolAlt));
        assertEquals(TestSpeedActivity.class, open(b.testSpeedTool));
        // With no address in the application's location info, the tool starts nothing and shows a
        // toast. Once an address is set, the same button opens the search screen.
        assertNull(open(b.searchPlaceTool));
        assertEquals("获取数据失败，请稍后再试.", ShadowToast.getTextOfLatestToast());
        MyApplication.getInstance().getLocationInfo().setAddress("北京市");
        assertEquals(SearchActivityMain2.class, open(b.searchPlaceTool));
        grant(FileUtils.storagePermissions);
        assertEquals(LocalMusicActivity.class, open(b.localMusicTool));
    }

    @Test
    public void locationPromptOpensOnlyWhenGranted() {
        // Without location permission, a click starts nothing and a prompt comes first, which
        // confirm() accepts before the system request is answered.
        assertNull(open(b.northTool));
        confirm();
        // A denial starts no screen and leaves a dialog asking the user to turn the permission on
        // by hand.
        answer(PackageManager.PERMISSION_DENIED, PermissionConst.LOCATION);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("需要手动打开定位权限，否则无法正常使用。", shadowOf(latestDialog()).getMessage().toString());
        launch();
        assertNull(open(b.getPositionTool));
        confirm();
        answer(PackageManager.PERMISSION_GRANTED, PermissionConst.LOCATION);
        assertEquals(GetPositionActivity.class, classOf(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void musicAsksForStorageFirst() {
        // Unlike location, storage is requested straight away, with no prompt to confirm first.
        b.localMusicTool.performClick();
        answer(PackageManager.PERMISSION_DENIED, FileUtils.storagePermissions);
        assertNull(shadowOf(activity).getNextStartedActivity());
        launch();
        b.localMusicTool.performClick();
        answer(PackageManager.PERMISSION_GRANTED, FileUtils.storagePermissions);
        assertEquals(LocalMusicActivity.class, classOf(shadowOf(activity).getNextStartedActivity()));
    }

    /**
     * MainActivity must exist first, because each button here acts on its pagers rather than
     * starting a new screen.
     */
    @Test
    public void streetButtonsShowTheStreetPageOnMainAndClose() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        View[] buttons = {b.mainTabOneButton, b.mainTabTwoButton, b.mainTabThreeButton};
        // Each button shows main page 1 and selects street-pager page i, and ToolsActivity
        // finishes.
        for (int i = 0; i < 3; i++) {
            buttons[i].performClick();
            idle();
            assertEquals(1, main.get().viewBinding.viewPager.getCurrentItem());
            assertEquals(i, main.get().streetFragment.viewBinding.viewPager.getCurrentItem());
        }
        assertTrue(activity.isFinishing());
        main.destroy();
    }

    /**
     * The gate allows as many free opens as free_numbers, then needs a login, then a purchase.
     */
    @Test
    public void gateCountsFreeUsesThenSendsToLoginOrPay() {
        grant(PermissionConst.LOCATION);
        SharePreferenceUtils.put("free_numbers", 2);
        // The gated tools sit under tab three, which must be selected before they are clicked.
        b.tabThree.performClick();
        assertEquals(RadNsActivity.class, open(b.radNsTool));
        assertEquals(LuoPaActivity.class, open(b.luoPaTool));
        assertEquals(2, used());
        // The third open exceeds free_numbers = 2, so it sends the user to login without counting.
        assertEquals(LoginDH19Activity.class, open(b.weiXingInfoTool));
        // The login's second argument lists bought features. With null, a logged-in user meets the
        // pay dialog.
        CacheUtils.setLogin(new CacheUtils.LoginData("u1", null), new CacheUtils.UserPassword("u", "p"));
        assertNull(open(b.weiXingInfoTool));
        assertEquals("开通VIP", shadowOf(latestDialog()).getTitle().toString());
        assertEquals(2, used());
    }

    /**
     * Owning MAP_VR opens the tool directly. Without a login, charge off together with need_pay
     * false also opens the tool. Neither case moves the counter.
     */
    @Test
    public void boughtFeatureOrNoChargeOpensWithoutCounting() {
        grant(PermissionConst.LOCATION);
        CacheUtils.setLogin(new CacheUtils.LoginData("u1", Collections.singletonList("MAP_VR")), new CacheUtils.UserPassword("u", "p"));
        assertEquals(WeiXingInfoActivity.class, open(b.weiXingInfoTool));
        CacheUtils.exitLogin();
        PayConfig.setChargeEnabled(false);
        SharePreferenceUtils.put("need_pay", false);
        assertEquals(LuoPaActivity.class, open(b.luoPaTool));
        assertEquals(0, used());
    }

    @Test
    public void trialLetsTheFirstOpenThroughAndCountsIt() {
        grant(PermissionConst.LOCATION);
        PayConfig.setFreeTrialEnabled(true);
        assertEquals(RadNsActivity.class, open(b.radNsTool));
        assertEquals(1, used());
        // With the trial on and no free_numbers stored, the first open passes and counts 1, and
        // the second goes to login without counting.
        assertEquals(LoginDH19Activity.class, open(b.radNsTool));
        assertEquals(1, used());
    }
}
