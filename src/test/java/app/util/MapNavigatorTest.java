/*
 * Checks how MapNavigator starts route planning in other map apps, from the data URI of each
 * intent the activity starts to the toast shown when the Baidu map app is absent. A Robolectric
 * activity hosts the calls and records the intents they start.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.baidu.mapapi.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapNavigatorTest {
    private final Activity app = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void routeIntentsCarryTheDestination() {
        LatLng end = new LatLng(30.5, 114.25);
        MapNavigator.openAmapRoute(app, end, "人民 公园");
        Intent amap = shadowOf(app).getNextStartedActivity();
        // The destination name is percent-encoded as UTF-8, with the space as %20, and dlat and
        // dlon come from the LatLng.
        assertEquals("androidamap://route?sourceApplication=amap&dlat=30.5&dlon=114.25&dname=%E4%BA%BA%E6%B0%91%20%E5%85%AC%E5%9B%AD&dev=0&t=0",
                amap.getDataString());
        MapNavigator.openTencentRoute(app, end, "公园");
        // The Tencent URI puts the fixed label 我的目的地 in place of the given name and writes the
        // coordinates as latitude,longitude.
        assertEquals("qqmap://map/routeplan?type=drive&to=我的目的地&tocoord=30.5,114.25",
                shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void baiduRouteWithoutTheMapAppAsksToInstallIt() {
        // Nothing is installed in the test package manager, so the Baidu route asks the user to
        // install the app instead of starting anything.
        MapNavigator.openBaiduDrivingRoute(app, new LatLng(31, 115), "公园");
        assertEquals("请安装百度地图", ShadowToast.getTextOfLatestToast());
    }
}
