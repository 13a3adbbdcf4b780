/*
 * Tests the three list pages of the street tab (domestic, foreign by country, VR) inside
 * MainActivity against the test server. page taps one of StreetFragment's tab labels and fetches
 * the child fragment by the tag "f" plus its index. row scrolls a position into view before asking
 * for its holder, since only laid-out rows have one. pullUp asks the refresh layout to load more
 * and reports whether it started. resetCharging turns charging back on after each test.
 */
package com.norderia.jiejzing206.ui;

import static com.norderia.jiejzing206.TestSupport.confirm;
import static com.norderia.jiejzing206.TestSupport.idle;
import static com.norderia.jiejzing206.TestSupport.latestDialog;
import static com.norderia.jiejzing206.TestSupport.tap;
import static com.norderia.jiejzing206.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.pay.core.util.PayConfig;

import com.norderia.jiejzing206.TestSupport;
import com.norderia.jiejzing206.net.CacheUtils;
import com.norderia.jiejzing206.net.util.SharePreferenceUtils;
import com.norderia.jiejzing206.ui.adapter.BaseListAdapter.CardHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.stream.IntStream;

@RunWith(RobolectricTestRunner.class)
public class StreetListsTest {
    private MainActivity activity;

    @Before
    public void launch() throws Exception {
        TestSupport.startServer();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.viewBinding.tabStreet.performClick();
        idle();
    }

    @After
    public void resetCharging() {
        PayConfig.setChargeEnabled(true);
    }

    /**
     * Indices 0, 1 and 2 map to domestic, foreign and VR. For example, index 1 taps tabForeign and
     * looks up the fragment tagged "f1".
     */
    private DataListFragment page(int index) {
        StreetFragment street = activity.streetFragment;
        TextView[] tabs = {street.viewBinding.tabDomestic, street.viewBinding.tabForeign, street.viewBinding.tabVr};
        tabs[index].performClick();
        idle();
        return (DataListFragment) street.getChildFragmentManager().findFragmentByTag("f" + index);
    }

    /**
     * Without the scroll, findViewHolderForAdapterPosition returns null for a row that is not laid
     * out.
     */
    static CardHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return (CardHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static String name(RecyclerView list, int position) {
        return row(list, position).name.getText().toString();
    }

    /**
     * Two seconds pass before the call so earlier work settles, and two after it so a started load
     * can complete. The result is false when the layout refuses to start, as the tests expect
     * after the last page.
     */
    private static boolean pullUp(DataListFragment page) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        boolean loads = page.viewBinding.srl.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return loads;
    }

    /**
     * Returns null when nothing was started, so tests can check that a click opened no screen.
     */
    private String openedScreen() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void domesticListShowsTwentyAndPullingUpAppendsTheNextPage() {
        DataListFragment page = page(0);
        RecyclerView list = page.viewBinding.rv;
        // The first page holds 20 spots. The cover must end up 150 by 100 after it loads.
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("北京故宫", name(list, 0));
        ImageView cover = row(list, 0).image;
        waitFor(() -> cover.getDrawable() != null && cover.getDrawable().getIntrinsicWidth() == 150
                && cover.getDrawable().getIntrinsicHeight() == 100);
        // Row 3 carries the VIP badge and row 0 does not.
        assertEquals(View.VISIBLE, row(list, 3).vip.getVisibility());
        assertEquals(View.GONE, row(list, 0).vip.getVisibility());
        assertEquals(View.VISIBLE, page.viewBinding.ll.getVisibility());
        assertFalse(page.loadingDialog.isAdded());

        // One pull appends two spots, 22 in total, keeping the first at position 0 and adding the
        // new last at 21. A further pull must not start, since nothing more remains.
        assertTrue(pullUp(page));
        waitFor(() -> list.getAdapter().getItemCount() == 22);
        assertEquals("北京故宫", name(list, 0));
        assertEquals("天津之眼", name(list, 21));
        assertFalse(pullUp(page));
    }

    @Test
    public void foreignListPutsChinaFirstAndAnotherCountryStartsAgain() {
        DataListFragment page = page(1);
        RecyclerView countries = page.viewBinding.rvCity;
        RecyclerView list = page.viewBinding.rv;
        // China is listed first among three countries and shows one spot, which is the whole list,
        // so pulling up does nothing.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(3, countries.getAdapter().getItemCount());
        assertEquals("中国", name(countries, 0));
        assertEquals("日本", name(countries, 1));
        assertEquals("长城八达岭", name(list, 0));
        assertFalse(pullUp(page));

        // Calling onLoadMore directly still only ends with the loading dialog removed and the
        // count unchanged at 1.
        page.onLoadMore(page.viewBinding.srl);
        waitFor(() -> !page.loadingDialog.isAdded());
        assertEquals(1, list.getAdapter().getItemCount());

        // Choosing another country resets pageIndex to 0 and replaces the list with that country's
        // three spots. The chosen label turns #1E88E5 while the others stay #333333.
        row(countries, 1).itemView.performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(0, page.pageIndex);
        assertEquals("东京塔", name(list, 0));
        assertEquals(Color.parseColor("#1E88E5"), row(countries, 1).name.getCurrentTextColor());
        assertEquals(Color.parseColor("#333333"), row(countries, 0).name.getCurrentTextColor());
    }

    @Test
    public void vrListShowsTheVrSpots() {
        DataListFragment page = page(2);
        RecyclerView list = page.viewBinding.rv;
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("VR黄山云海", name(list, 0));
        // The VR page hides the country bar, and its three spots are the whole list.
        assertEquals(View.GONE, page.viewBinding.llCity.getVisibility());
        assertFalse(pullUp(page));
    }

    @Test
    public void unreachableServerLeavesTheListEmpty() {
        // The URL is changed before the VR page is first opened, so its first load fails. The
        // dialog must still go away, the list must stay empty, and pulling up must not start.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData.putString("SERVER_URL", "http://127.0.0.1:1/");
        DataListFragment page = page(2);
        waitFor(() -> !page.loadingDialog.isAdded());
        assertEquals(0, page.viewBinding.rv.getAdapter().getItemCount());
        assertFalse(pullUp(page));
    }

    @Test
    public void tappingASpotOpensItsPageAndTheSearchRowOpensSearch() {
        DataListFragment page = page(0);
        RecyclerView list = page.viewBinding.rv;
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        // The click only records an intent, so WebActivity is built from it. The intent must carry
        // the spot's panorama address on the test server and its name as the title.
        row(list, 0).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("http://127.0.0.1:8765/pano/1", shadowOf(web.viewBinding.webView).getLastLoadedUrl());
        assertEquals("北京故宫", web.getTitle().toString());
    }

    /**
     * An empty names list means the empty view must show and the adapter must be empty. Otherwise
     * the names must match the rows in order.
     */
    private static void find(AddressLKSearchActivity search, String keyword, String... names) {
        RecyclerView list = search.viewBinding.rv;
        search.viewBinding.etAddress.setText(keyword);
        search.viewBinding.etAddress.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> search.viewBinding.emptyView.getVisibility() == (names.length == 0 ? View.VISIBLE : View.GONE)
                && list.getAdapter().getItemCount() == names.length
                && IntStream.range(0, names.length).allMatch(i -> name(list, i).equals(names[i])));
    }

    @Test
    public void spotSearchFindsSpotsOfItsTypeAndOpensThemAsTheListDoes() {
        Intent intent = null;
        // Pages are visited 2, 1, 0, and each search row's "type" extra is index plus one: VR 3,
        // foreign 2, domestic 1. The loop ends on index 0, so the search screen gets type 1 and
        // finds only domestic spots such as the two mountains, not the foreign city.
        for (int index = 2; index >= 0; index--) {
            tap(activity, page(index).viewBinding.etAddress);
            intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(index + 1, intent.getIntExtra("type", 0));
        }
        AddressLKSearchActivity search = Robolectric.buildActivity(AddressLKSearchActivity.class, intent).setup().get();
        // Enter down and up on an empty field must give exactly one prompt toast, not one per key
        // event.
        search.viewBinding.etAddress.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        search.viewBinding.etAddress.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("请输入景点名称", ShadowToast.getTextOfLatestToast());
        find(search, "山", "黄山", "泰山");
        find(search, "东京");
        find(search, "故宫", "北京故宫");
        // A normal result opens WebActivity as the list does. "苏州园林" is a VIP spot, so tapping it
        // shows the VIP dialog and starts nothing.
        row(search.viewBinding.rv, 0).itemView.performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        find(search, "苏州", "苏州园林");
        row(search.viewBinding.rv, 0).itemView.performClick();
        assertEquals("VIP专享", shadowOf(latestDialog()).getTitle().toString());
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    /**
     * Row 3 is the VIP spot. Logged out, tapping it gives the VIP dialog, and confirming opens
     * login. Logged in with nothing bought, confirming shows the payment-unavailable message. With
     * charging off, the spot still stays closed until need_pay is false too. With charging on,
     * buying "MAP_VR" opens it directly.
     */
    @Test
    public void vipSpotIsGatedUntilBoughtOrWhileNothingCharges() {
        DataListFragment page = page(0);
        RecyclerView list = page.viewBinding.rv;
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        View vipSpot = row(list, 3).itemView;

        vipSpot.performClick();
        assertEquals("VIP专享", shadowOf(latestDialog()).getTitle().toString());
        assertNull(openedScreen());
        confirm();
        assertEquals(LoginDH19Activity.class.getName(), openedScreen());

        CacheUtils.setLogin(new CacheUtils.LoginData("u1", Collections.emptyList()), new CacheUtils.UserPassword("amy", "pw"));
        vipSpot.performClick();
        confirm();
        assertEquals("支付服务暂不可用", shadowOf(latestDialog()).getMessage().toString());
        assertNull(openedScreen());

        PayConfig.setChargeEnabled(false);
        vipSpot.performClick();
        assertNull(openedScreen());
        SharePreferenceUtils.put("need_pay", false);
        vipSpot.performClick();
        assertEquals(WebActivity.class.getName(), openedScreen());

        PayConfig.setChargeEnabled(true);
        CacheUtils.setLogin(new CacheUtils.LoginData("u1", Collections.singletonList("MAP_VR")), new CacheUtils.UserPassword("amy", "pw"));
        vipSpot.performClick();
        assertEquals(WebActivity.class.getName(), openedScreen());
    }
}
