/*
 * Checks PermissionHelper with an activity host and with a fragment host. When the permissions are
 * already held, the granted callback runs and no dialog appears. When they are missing,
 * requestPermissions first shows an explaining dialog and calls no callback, while
 * ensurePermissions shows nothing at all. runIfLocationReady runs its task only when the GPS
 * provider is on and the location permission is held. Every callback is recorded in calls, so a
 * test compares the whole sequence.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.LocationManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norderia.jiejzing206.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {
    /**
     * Outcomes of the shared callback, kept in call order so that one assertion checks both count
     * and sequence.
     */
    private final List<String> calls = new ArrayList<>();
    private final PermissionHelper.PermissionCallback callback = new PermissionHelper.PermissionCallback() {
        @Override
        public void onGranted() {
            calls.add("granted");
        }

        @Override
        public void onDenied() {
            calls.add("denied");
        }
    };
    private Application app;
    private FragmentActivity activity;
    private Fragment fragment;

    @Before
    public void host() {
        // The application's shadow holds the granted permissions that the activity and fragment
        // checks read.
        app = (Application) androidx.test.core.app.ApplicationProvider.getApplicationContext();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new Fragment();
        // commitNow attaches the fragment at once, so it has a host activity before any request is
        // made through it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "host").commitNow();
    }

    @Test
    public void heldPermissionsGrantAtOnceWithoutAPrompt() {
        shadowOf(app).grantPermissions(PermissionConst.LOCATION);
        PermissionHelper.requestPermissions(activity, "定位权限", PermissionConst.LOCATION, callback);
        PermissionHelper.requestPermissions(fragment, "定位权限", PermissionConst.LOCATION, callback);
        // Runs anything posted to the main looper, so both granted callbacks have arrived before
        // the check.
        TestSupport.idle();
        assertEquals(List.of("granted", "granted"), calls);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void missingPermissionsAreExplainedFirstAndEnsureNeverPrompts() {
        // With the permission missing, ensurePermissions shows no dialog and calls neither
        // callback, even after the looper is idled.
        PermissionHelper.ensurePermissions(fragment, "定位权限", PermissionConst.LOCATION, callback);
        TestSupport.idle();
        assertNull(ShadowDialog.getLatestDialog());
        PermissionHelper.requestPermissions(activity, "定位权限", PermissionConst.LOCATION, callback);
        // The explanation inserts the given name, 定位权限, into a fixed sentence, and no callback has
        // run while the dialog is open.
        assertEquals("当前功能需要用到定位权限，请打开该权限，否则无法正常使用。",
                shadowOf(TestSupport.latestDialog()).getMessage().toString());
        assertEquals(List.of(), calls);
    }

    @Test
    public void locationWorkRunsOnlyWithGpsAndPermission() {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Three steps, each adding one condition: GPS off, then GPS on without the permission,
        // then both. Only the last call runs its task, so calls ends with just "ready".
        PermissionHelper.runIfLocationReady(() -> calls.add("gps off"));
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        PermissionHelper.runIfLocationReady(() -> calls.add("no permission"));
        shadowOf(app).grantPermissions(PermissionConst.LOCATION);
        PermissionHelper.runIfLocationReady(() -> calls.add("ready"));
        assertEquals(List.of("ready"), calls);
    }
}
