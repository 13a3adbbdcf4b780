/*
 * Runs SearchActivityMain2 with a "keyword" extra against the test server while the located city
 * is set, reading result rows by their itemName text as name and address joined by a newline.
 * expect polls until the visible rows match the given strings exactly and in order, which also
 * covers waiting for loads. type fills the field and fires the IME search action as the keyboard
 * would. An empty search shows the history of queries, and a tapped place starts a route intent.
 */
package com.norderia.jiejzing206.ui;

import static com.norderia.jiejzing206.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.AppHelper;

@RunWith(RobolectricTestRunner.class)
public class NearbySearchTest {
    private static final String CHAOYANG = "朝阳公园\n北京市朝阳区朝阳公园南路1号";
    private static final String JINGSHAN = "景山公园\n北京市西城区景山西街44号";
    private SearchActivityMain2 search;

    /**
     * Only children currently attached to the RecyclerView are read, so this reflects laid-out
     * rows, not the whole adapter.
     */
    private List<String> rows() {
        RecyclerView list = search.viewBinding.list;
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.itemName)).getText().toString());
        }
        return rows;
    }

    private void expect(String... rows) {
        waitFor(() -> rows().equals(Arrays.asList(rows)));
    }

    private void type(String word) {
        search.viewBinding.searchEdit.setText(word);
        search.viewBinding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchesTheCityListsTheHistoryAndRoutesToATappedPlace() throws Exception {
        startServer();
        MyApplication app = MyApplication.getInstance();
        app.getLocationInfo().setCity("北京市");
        // A package with this name is installed in the shadow package manager before the screen
        // starts; the later place tap is expected to produce an intent whose data carries dlat and
        // dlon.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(app.getPackageManager()).installPackage(amap);
        search = Robolectric.buildActivity(SearchActivityMain2.class,
                new Intent(app, SearchActivityMain2.class).putExtra("keyword", "公园")).setup().get();
        expect(CHAOYANG, JINGSHAN);
        type("医院");
        expect("北京协和医院\n北京市东城区帅府园1号", "北京大学第一医院\n北京市西城区西什库大街8号");
        type("机场");
        // A query with no results shows the empty view instead of rows.
        waitFor(() -> search.viewBinding.emptyView.getVisibility() == View.VISIBLE);
        // An empty query toasts a prompt and lists the history newest first. It includes the
        // keyword from the intent and the query that found nothing.
        type("");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        expect("机场", "医院", "公园");
        // Row 2 is the history entry "公园", and tapping it runs that search again.
        search.viewBinding.list.getChildAt(2).performClick();
        expect(CHAOYANG, JINGSHAN);
        search.viewBinding.list.getChildAt(1).performClick();
        assertTrue(shadowOf(search).getNextStartedActivity().getDataString().contains("dlat=39.9253&dlon=116.3966"));
        // The routed place becomes the first entry of the route history.
        assertEquals("景山公园", AppHelper.getPoiRouteHistory().getFirst().getName());
    }
}
