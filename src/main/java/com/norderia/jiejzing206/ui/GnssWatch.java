/*
 * Reports the satellites the device sees, on top of the GPS updates of its base class. Subclasses
 * get every GnssStatus through onStatus and can turn a constellation number into a display name
 * with name(). start() turns on location updates before registering the status callback, and
 * stop() removes them in reverse order.
 */
package com.norderia.jiejzing206.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.GnssStatus;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.norderia.jiejzing206.entity.SatelliteTypeInfo;

import java.util.Arrays;
import java.util.List;

/**
 * Satellites in view for the satellite screens. Keeps the GPS on meanwhile, as the status only
 * comes while it runs.
 */
public abstract class GnssWatch extends GpsUpdates {
    /**
     * A fixed, ordered table of constellation numbers and display names, which name() searches
     * front to back.
     */
    public static final List<SatelliteTypeInfo> TYPES = Arrays.asList(
            new SatelliteTypeInfo("GPS", GnssStatus.CONSTELLATION_GPS),
            new SatelliteTypeInfo("格洛纳斯", GnssStatus.CONSTELLATION_GLONASS),
            new SatelliteTypeInfo("北斗", GnssStatus.CONSTELLATION_BEIDOU),
            new SatelliteTypeInfo("伽利略", GnssStatus.CONSTELLATION_GALILEO),
            new SatelliteTypeInfo("QZSS", GnssStatus.CONSTELLATION_QZSS),
            new SatelliteTypeInfo("SBAS", GnssStatus.CONSTELLATION_SBAS),
            new SatelliteTypeInfo("IRNSS", GnssStatus.CONSTELLATION_IRNSS),
            new SatelliteTypeInfo("其他", GnssStatus.CONSTELLATION_UNKNOWN));

    /**
     * Kept in a field so that stop() can unregister the same instance.
     */
    private final GnssStatus.Callback callback = new GnssStatus.Callback() {
        @Override
        public void onSatelliteStatusChanged(GnssStatus status) {
            onStatus(status);
        }
    };

    public GnssWatch(Context context) {
        super(context);
    }

    public abstract void onStatus(GnssStatus status);

    /**
     * Returns the first matching name. A number missing from the table also gets "其他", the same as
     * CONSTELLATION_UNKNOWN.
     */
    public static String name(int constellation) {
        for (SatelliteTypeInfo type : TYPES) {
            if (type.getConstellationNo() == constellation) {
                return type.getName();
            }
        }
        return "其他";
    }

    @SuppressLint("MissingPermission")
    @Override
    public void start() {
        super.start();
        // The Handler on the main looper makes onStatus run on the UI thread, so subclasses can
        // update views directly.
        manager.registerGnssStatusCallback(callback, new Handler(Looper.getMainLooper()));
    }

    @Override
    public void stop() {
        manager.unregisterGnssStatusCallback(callback);
        super.stop();
    }

    /**
     * Fixes are ignored here, since only satellite status is used.
     */
    @Override
    public void onLocationChanged(Location location) {
    }
}
