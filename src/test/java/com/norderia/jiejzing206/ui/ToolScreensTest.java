/*
 * Robolectric tests for the compass, level, speed, altitude, position and satellite screens, each
 * checked through the text of its readingText view. setUp grants location permission, enables the
 * GPS provider and registers an accelerometer and a magnetic sensor before any screen is built.
 * The helpers then feed input: sense() sends sensor events to registered listeners, locate()
 * simulates a GPS fix one second after the last, and satellites() builds a GnssStatus.
 */
package com.norderia.jiejzing206.ui;

import static com.norderia.jiejzing206.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.widget.TextView;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;
import java.util.Locale;

import app.util.PermissionConst;

@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {
    private MyApplication app;
    /**
     * The same Sensor objects are registered in setUp and set on every event in sense(), so each
     * event carries the sensor instance the screens were given.
     */
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private final Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);

    /**
     * Runs before each screen is built, so a screen can find both sensors and a working GPS
     * provider when it starts.
     */
    @Before
    public void setUp() {
        app = MyApplication.getInstance();
        shadowOf(app).grantPermissions(PermissionConst.LOCATION);
        shadowOf(locations()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetic);
    }

    private LocationManager locations() {
        return (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The placeholder assertion proves a screen shows nothing measured until its first sensor
     * event or fix arrives.
     */
    private TextView open(Class<? extends Activity> screen) {
        TextView reading = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.readingText);
        assertEquals("正在获取…", reading.getText().toString());
        return reading;
    }

    /**
     * The event goes to every listener registered with the activity's SensorManager, so one call
     * can update the screen under test.
     */
    private void sense(Activity activity, Sensor sensor, float... values) {
        shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE))
                .sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build());
    }

    private void locate(double latitude, double longitude, double altitude, float speed) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAltitude(altitude);
        location.setSpeed(speed);
        // the screens ask for at most one fix a second
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // Stamping the fix after the clock moves makes each fix a second newer than the one
        // before.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations()).simulateLocation(location);
        idle();
    }

    @Test
    public void compassScreensShowHeadingAndDirection() {
        // Both compass screens must turn the same input into the same heading text.
        for (Class<? extends Activity> screen : List.of(NorthActivity.class, LuoPaActivity.class)) {
            TextView reading = open(screen);
            Activity activity = (Activity) reading.getContext();
            // Gravity only on z lays the device flat, so the heading depends only on the magnetic
            // values sent next.
            sense(activity, accelerometer, 0, 0, 9.81f);
            sense(activity, magnetic, 0, 30, -40);
            // A field along +y reads as north, 0°, and a field along -x as east, 90°.
            assertEquals("0° 北", reading.getText().toString());
            sense(activity, magnetic, -30, 0, -40);
            assertEquals("90° 东", reading.getText().toString());
        }
    }

    @Test
    public void levelShowsPitchAndRoll() {
        TextView reading = open(HorizontalActivity.class);
        Activity activity = (Activity) reading.getContext();
        sense(activity, accelerometer, 0, 5, 5);
        // Equal components give 45°, as atan(5/5) = 45°: y with z tilts pitch, and x with z tilts
        // roll.
        assertEquals("俯仰 45.0°\n横滚 0.0°", reading.getText().toString());
        sense(activity, accelerometer, 5, 0, 5);
        assertEquals("俯仰 0.0°\n横滚 45.0°", reading.getText().toString());
    }

    @Test
    public void speedShowsKilometresPerHour() {
        TextView reading = open(TestSpeedActivity.class);
        locate(39.9, 116.4, 0, 10);
        // Speed arrives in metres per second and shows times 3.6 with one decimal: 10 gives 36.0
        // and 25 gives 90.0.
        assertEquals("36.0 km/h", reading.getText().toString());
        locate(39.9, 116.4, 0, 25);
        assertEquals("90.0 km/h", reading.getText().toString());
    }

    @Test
    public void altitudeScreenShowsAltitudeAndCoordinates() {
        TextView reading = open(MapClicksActivity.class);
        locate(39.9, 116.4, 50, 0);
        // Altitude shows one decimal and the coordinates six, so 39.9 reads 39.900000.
        assertEquals("海拔：50.0 米\n纬度：39.900000\n经度：116.400000", reading.getText().toString());
        locate(31.2, 121.5, 4.5, 0);
        assertEquals("海拔：4.5 米\n纬度：31.200000\n经度：121.500000", reading.getText().toString());
    }

    private void addressFound(String line) {
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, line);
        // Sets the list that the application's geocoder returns for any location looked up after
        // this call.
        shadowOf(app.geocoder).setFromLocation(List.of(address));
    }

    @Test
    public void positionShowsTheApplicationsRefreshedLocation() {
        TextView reading = open(GetPositionActivity.class);
        addressFound("北京市东城区");
        locate(39.9, 116.4, 0, 0);
        assertEquals("纬度：39.900000\n经度：116.400000\n地址：北京市东城区", reading.getText().toString());
        // An empty result list must make the address read 未知.
        shadowOf(app.geocoder).setFromLocation(List.of());
        locate(31.2, 121.5, 0, 0);
        assertEquals("纬度：31.200000\n经度：121.500000\n地址：未知", reading.getText().toString());
    }

    /**
     * Takes pairs of constellation and svid, so the argument count must be even or i + 1 runs past
     * the end. For the pair at index i, signal is 30 + i, elevation 10·i and azimuth 45·i, so i =
     * 2 gives 32.0 dB-Hz, 20° and 90°.
     */
    private static GnssStatus satellites(int... constellationAndSvid) {
        GnssStatus.Builder builder = new GnssStatus.Builder();
        for (int i = 0; i < constellationAndSvid.length; i += 2) {
            builder.addSatellite(constellationAndSvid[i], constellationAndSvid[i + 1], 30 + i, 10 * i, 45 * i,
                    true, true, true, false, 0, false, 0);
        }
        return builder.build();
    }

    @Test
    public void satelliteScreensCountAndListTheSatellitesInView() {
        TextView count = open(WeiXingInfoActivity.class);
        // Both screens stay open, and each GnssStatus below reaches both.
        TextView radar = open(RadNsActivity.class);
        shadowOf(locations()).simulateGnssStatus(satellites(GnssStatus.CONSTELLATION_GPS, 3,
                GnssStatus.CONSTELLATION_BEIDOU, 21, GnssStatus.CONSTELLATION_GPS, 7));
        idle();
        // The count screen totals satellites per constellation, while the radar screen lists each
        // one in the order sent.
        assertEquals("可见卫星 3 颗\nGPS：2 颗\n北斗：1 颗", count.getText().toString());
        assertEquals("可见卫星 3 颗\nGPS 3  方位 0°  仰角 0°  信号 30.0 dB-Hz"
                + "\n北斗 21  方位 90°  仰角 20°  信号 32.0 dB-Hz"
                + "\nGPS 7  方位 180°  仰角 40°  信号 34.0 dB-Hz", radar.getText().toString());
        shadowOf(locations()).simulateGnssStatus(satellites(GnssStatus.CONSTELLATION_GALILEO, 5,
                GnssStatus.CONSTELLATION_GLONASS, 12));
        idle();
        // No GPS line is left, so a new status replaces the old one rather than adding to it. The
        // count screen lists GLONASS before Galileo, although Galileo was sent first.
        assertEquals("可见卫星 2 颗\n格洛纳斯：1 颗\n伽利略：1 颗", count.getText().toString());
        assertEquals("可见卫星 2 颗\n伽利略 5  方位 0°  仰角 0°  信号 30.0 dB-Hz"
                + "\n格洛纳斯 12  方位 90°  仰角 20°  信号 32.0 dB-Hz", radar.getText().toString());
    }
}
