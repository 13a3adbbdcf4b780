package com.norderia.jiejzing206;

import android.annotation.SuppressLint;
import android.app.Application;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Looper;

import app.util.AppHelper;
import app.util.PermissionConst;
import app.util.PermissionHelper;

import com.norderia.jiejzing206.entity.LocationInfo;
import com.norderia.jiejzing206.entity.MusicInfo;
import com.norderia.jiejzing206.entity.RefreshPositionEvent;

import core.data.ConfigHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds what outlives the screens: the current location and the music player.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    private final LocationInfo locationInfo = new LocationInfo();
    public Geocoder geocoder;
    public MediaPlayer player;
    public List<MusicInfo> musicList = new ArrayList<>();
    public MusicInfo currentMusic;
    /** The track last handed to playMusic, played or not: next and previous step on from it. */
    private MusicInfo lastTried;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ConfigHolder.config = new ConfigHolder.Config();
        ConfigHolder.config.suggestionUrl = AppHelper.getMetaData("SUGGESTION_URL");
        geocoder = new Geocoder(this, Locale.CHINA);
        EventBus.getDefault().register(this);
        refreshPosition();
    }

    @Override
    public void onTerminate() {
        EventBus.getDefault().unregister(this);
        super.onTerminate();
    }

    public LocationInfo getLocationInfo() {
        return locationInfo;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPosition(RefreshPositionEvent event) {
        refreshPosition();
    }

    /**
     * Takes the newest last-known fix at once and asks the GPS for a fresh one; both need the
     * location permission, without which nothing changes.
     */
    @SuppressLint("MissingPermission")
    public void refreshPosition() {
        if (!PermissionHelper.hasAllPermissions(this, PermissionConst.LOCATION)) {
            return;
        }
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                newest = last;
            }
        }
        if (newest != null) {
            updateLocation(newest);
        }
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            manager.requestSingleUpdate(LocationManager.GPS_PROVIDER, this::updateLocation, Looper.getMainLooper());
        }
    }

    /** Takes the fix as the current location and names it through the geocoder; a fix it does not name has no address. */
    public void updateLocation(Location location) {
        locationInfo.setLatitude(location.getLatitude());
        locationInfo.setLongitude(location.getLongitude());
        locationInfo.setAddress(null);
        locationInfo.setCity(null);
        try {
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                locationInfo.setAddress(address.getAddressLine(0));
                locationInfo.setCity(address.getLocality());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns whether the track now plays; a file the player cannot open leaves nothing loaded.
     */
    public boolean playMusic(MusicInfo music) {
        try {
            if (player == null) {
                player = new MediaPlayer();
            }
            player.reset();
            lastTried = music;
            currentMusic = music;
            player.setDataSource(music.getPath());
            player.prepare();
            player.start();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            currentMusic = null;
            return false;
        }
    }

    /** Plays the track after the current one, wrapping from the last to the first. */
    public boolean playNext() {
        return step(1);
    }

    /** Plays the track before the current one, wrapping from the first to the last. */
    public boolean playPrevious() {
        return step(-1);
    }

    private boolean step(int offset) {
        if (musicList == null || musicList.isEmpty()) {
            return false;
        }
        int index = musicList.indexOf(lastTried);
        int target = index < 0 ? 0 : Math.floorMod(index + offset, musicList.size());
        return playMusic(musicList.get(target));
    }

    public void stopMusic() {
        if (player != null && player.isPlaying()) {
            player.stop();
        }
    }

    public void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        currentMusic = null;
    }
}
