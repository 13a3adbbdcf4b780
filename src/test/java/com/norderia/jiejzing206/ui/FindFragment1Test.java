/*
 * Drives the discovery tab, FindFragment1, inside MainActivity. The tab shows a grid of bundled
 * maps that opens a detail screen. Its category tile and search bar both need a known address or
 * city. Its moon and earth cards open WebView pages served by the local AppServer. Setup grants
 * location, gives a last-known GPS fix and a Beijing geocoder answer, then opens the find tab.
 * Each test closes the activity afterwards.
 */
package com.norderia.jiejzing206.ui;

import static com.norderia.jiejzing206.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Locale;

import app.util.PermissionConst;

@RunWith(RobolectricTestRunner.class)
public class FindFragment1Test {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private FindFragment1 find;

    @Before
    public void launch() {
        // All of this is set up before the activity is built; as the category test shows, the
        // address is filled in only when a refresh runs.
        MyApplication app = MyApplication.getInstance();
        shadowOf(app).grantPermissions(PermissionConst.LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, new Location(LocationManager.GPS_PROVIDER));
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, "北京市东城区");
        address.setLocality("北京市");
        shadowOf(app.geocoder).setFromLocation(List.of(address));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        activity.viewBinding.tabFind.performClick();
        idle();
        // The fragment is looked up under the tag f2 after idling, once the tab's transaction has
        // run.
        find = (FindFragment1) activity.getSupportFragmentManager().findFragmentByTag("f2");
    }

    @After
    public void close() {
        // Takes the activity through pause, stop and destroy, so nothing stays alive into the next
        // test.
        controller.pause().stop().destroy();
    }

    /**
     * Takes the next intent the activity started, asserts its target class and returns the intent,
     * so the target can be built from it.
     */
    private Intent next(Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Moves the shadow clock on one second, so this click does not come at the same instant as the
     * earlier one.
     */
    private void clickAgain(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
    }

    @Test
    public void mapListShowsTheBundledMapsInTwoColumnsAndOpensTheirDetails() {
        RecyclerView list = find.viewBinding.recyclerView;
        // The list fills asynchronously, so the test waits until the adapter holds the four
        // bundled maps.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("北京市地图", ((TextView) first.findViewById(R.id.itemName)).getText().toString());
        first.performClick();
        MapsDetailsActivity details = Robolectric.buildActivity(MapsDetailsActivity.class,
                next(MapsDetailsActivity.class)).setup().get();
        assertEquals("北京市地图", details.viewBinding.tvName.getText().toString());
        // The detail title shows the group name 中国地图, while tvName shows the name of the map that
        // was tapped.
        assertEquals("中国地图", details.getTitle().toString());
        ImageView image = details.viewBinding.ivImage;
        // Waits for the image to load with a 4:3 shape: width times 3 equals height times 4, as
        // 400 by 300 would.
        waitFor(() -> image.getDrawable().getIntrinsicWidth() * 3 == image.getDrawable().getIntrinsicHeight() * 4);
        // A missing asset gives an empty group list rather than an exception.
        assertTrue(find.parseMapData("missing.txt").getGroupList().isEmpty());
    }

    @Test
    public void categoryTileNeedsAnAddressAndOtherwiseRefreshesThePosition() {
        // The first tap comes before any address is known, so it shows a toast and opens nothing,
        // but the address is filled in afterwards.
        find.viewBinding.itemHospital.performClick();
        assertEquals("获取数据失败，请稍后再试.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("北京市东城区", MyApplication.getInstance().getLocationInfo().getAddress());
        // With the address known, the second tap opens the search screen with 医院 prefilled.
        clickAgain(find.viewBinding.itemHospital);
        SearchActivityMain2 search = Robolectric.buildActivity(SearchActivityMain2.class,
                next(SearchActivityMain2.class)).setup().get();
        assertEquals("医院", search.viewBinding.searchEdit.getText().toString());
    }

    @Test
    public void searchBarNeedsACityAndTheLabelShowsItOnResume() {
        find.viewBinding.searchLayout.performClick();
        // The search bar fails the same way at first, with a toast ending in ~ instead of a full
        // stop.
        assertEquals("获取数据失败，请稍后再试~", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Pausing and resuming refreshes the city label from the stored location.
        controller.pause().resume();
        assertEquals("北京市", find.viewBinding.cityText.getText().toString());
        clickAgain(find.viewBinding.searchLayout);
        // Opening the search from the bar passes an empty keyword rather than none.
        assertEquals("", next(SearchActivityMain2.class).getStringExtra("keyword"));
    }

    /**
     * Taps the card and builds the screen from its intent. It checks that JavaScript is on and
     * that the loaded URL is the server base plus the path. It then fetches that URL itself and
     * checks that the page has the expected heading.
     */
    private void showsServerPage(View card, Class<? extends Activity> screen, String path, String body) throws IOException {
        card.performClick();
        Activity page = Robolectric.buildActivity(screen, next(screen)).setup().get();
        WebView web = page.findViewById(R.id.webView);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals("http://127.0.0.1:8765/" + path, shadowOf(web).getLastLoadedUrl());
        try (InputStream served = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            assertTrue(new String(served.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>" + body + "</h1>"));
        }
    }

    @Test
    public void moonAndLandCardsShowTheirServerPages() throws IOException {
        // The server has to be running, because showsServerPage reads the pages over HTTP.
        startServer();
        showsServerPage(find.viewBinding.moonLayout, MoonWebActivity.class, "moon", "月球");
        showsServerPage(find.viewBinding.landLayout, LandWebActivity.class, "earth", "地球");
    }
}
