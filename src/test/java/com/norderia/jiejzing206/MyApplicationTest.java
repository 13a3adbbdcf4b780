/*
 * Checks how MyApplication handles a RefreshPositionEvent posted on EventBus. Without the location
 * permission nothing is set. With it, the newest last-known fix across providers is taken and
 * reverse-geocoded through app.geocoder into an address and a city. Later GPS updates then keep
 * moving the stored position.
 */
package com.norderia.jiejzing206;

import static android.location.LocationManager.GPS_PROVIDER;
import static android.location.LocationManager.NETWORK_PROVIDER;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

import com.norderia.jiejzing206.entity.RefreshPositionEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Locale;

import app.util.PermissionConst;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    /**
     * Builds a fix with only a provider, a latitude and a time; the time decides which of two
     * fixes counts as newest.
     */
    private static Location fix(String provider, double latitude, long time) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setTime(time);
        return location;
    }

    @Test
    public void refreshNeedsThePermissionTakesTheNewestFixNamesItsPlaceAndFollowsTheGps() {
        MyApplication app = MyApplication.getInstance();
        var info = app.getLocationInfo();
        var manager = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        manager.setProviderEnabled(NETWORK_PROVIDER, true);
        // The GPS fix has time 1 and the network fix time 2, so the network latitude 31.2 is
        // chosen even though GPS is also present.
        manager.setLastKnownLocation(GPS_PROVIDER, fix(GPS_PROVIDER, 39.9, 1));
        manager.setLastKnownLocation(NETWORK_PROVIDER, fix(NETWORK_PROVIDER, 31.2, 2));
        Address place = new Address(Locale.CHINA);
        place.setAddressLine(0, "上海市黄浦区");
        place.setLocality("上海市");
        // The shadow geocoder answers every lookup with this one address.
        shadowOf(app.geocoder).setFromLocation(List.of(place));

        // The assertion follows the post directly, so the handler runs in the posting thread;
        // without the permission the city stays null.
        EventBus.getDefault().post(new RefreshPositionEvent());
        assertNull(info.getCity());

        shadowOf(app).grantPermissions(PermissionConst.LOCATION);
        EventBus.getDefault().post(new RefreshPositionEvent());
        assertEquals(31.2, info.getLatitude(), 0);
        assertEquals("上海市黄浦区", info.getAddress());
        assertEquals("上海市", info.getCity());

        // The simulated GPS fix is delivered through the main looper, so the looper is idled
        // before latitude 30.5 appears.
        manager.simulateLocation(fix(GPS_PROVIDER, 30.5, 3));
        TestSupport.idle();
        assertEquals(30.5, info.getLatitude(), 0);
    }
}
