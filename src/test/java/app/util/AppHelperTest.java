/*
 * Checks AppHelper's stored histories and its tool search under Robolectric, and each test first
 * asserts that nothing is stored yet. The route history keeps at most twenty entries, newest
 * first, and moves a repeated entry to the front instead of adding it twice. Saving an empty list
 * makes the getter answer null again. The POI history returns a saved list intact, and searchTools
 * filters a fixed list of tools by label in that list's own order.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.norderia.jiejzing206.entity.PoiBean;
import com.norderia.jiejzing206.entity.RouteHistoryBean;
import com.norderia.jiejzing206.entity.ToolSearchEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppHelperTest {

    @Test
    public void routeHistoryMovesARepeatToTheFrontAndKeepsTwenty() throws Exception {
        assertNull(AppHelper.getRouteHistory());
        // Twenty-two adds of 站0 to 站21, each put in front, overflow the cap of twenty, so 站0 and
        // 站1 are dropped and 站21 down to 站2 remain.
        for (int i = 0; i < 22; i++) {
            AppHelper.addRouteHistory(new RouteHistoryBean("家", "站" + i));
        }
        // 站5 is already stored, so it moves to the front and the size stays twenty, with 站21
        // second and 站2 still last; this needs RouteHistoryBean to compare equal by its two
        // values, since fresh instances are compared.
        AppHelper.addRouteHistory(new RouteHistoryBean("家", "站5"));
        LinkedList<RouteHistoryBean> history = AppHelper.getRouteHistory();
        assertEquals(20, history.size());
        assertEquals(new RouteHistoryBean("家", "站5"), history.getFirst());
        assertEquals(new RouteHistoryBean("家", "站21"), history.get(1));
        assertEquals(new RouteHistoryBean("家", "站2"), history.getLast());

        // An empty saved list reads back as null, not as an empty list.
        AppHelper.saveRouteHistory(new LinkedList<>());
        assertNull(AppHelper.getRouteHistory());
    }

    @Test
    public void poiHistoryRoundTripsItsEntries() throws Exception {
        assertNull(AppHelper.getPoiRouteHistory());
        PoiBean park = new PoiBean("人民公园", "中山路1号", 30.5, 114.3);
        // The second entry has an empty address and still comes back, so both entries count toward
        // the size of two.
        AppHelper.savePoiRouteHistory(new LinkedList<>(Arrays.asList(park, new PoiBean("车站", "", 1, 2))));
        LinkedList<PoiBean> history = AppHelper.getPoiRouteHistory();
        assertEquals(2, history.size());
        assertEquals(park, history.getFirst());
    }

    @Test
    public void toolSearchMatchesLabelsInItsOwnOrder() {
        // 街景 matches three tools, tags 12 and 13 first and VR街景 last; an empty query matches all
        // fourteen, and an unknown one gives an empty list rather than null.
        List<ToolSearchEntity> streets = AppHelper.searchTools("街景");
        assertEquals(3, streets.size());
        assertEquals(12, streets.get(0).tag);
        assertEquals(13, streets.get(1).tag);
        assertEquals("VR街景", streets.get(2).name);
        assertEquals(14, AppHelper.searchTools("").size());
        assertEquals(0, AppHelper.searchTools("不存在").size());
    }
}
