/*
 * Static helpers for byte and file work: hex digests of strings, free-space checks on external
 * storage, and stream copying that closes both ends on every exit. They also build URLs for the
 * place suggestion service and for a bundled panorama page. The URL builders take overrides from
 * ConfigHolder.config and, for the street view server, first from CacheUtils. When those are
 * empty, they fall back to a built-in pattern or to leaving out the server parameter.
 */
package app.util;

import android.Manifest;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.norderia.jiejzing206.net.CacheUtils;
import com.norderia.jiejzing206.net.constants.SysConfigEnum;

import core.data.ConfigHolder;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileUtils {
    /**
     * Write access to external storage, given in the String[] form that
     * PermissionHelper.hasAllPermissions and requestPermissions take.
     */
    public static final String[] storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    public static String toHex(byte[] digest) {
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            // Masking with 0xff turns the signed byte into 0 to 255, so negative bytes do not
            // yield a sign-extended string, and one-digit results get a leading zero. Example:
            // byte 10 gives "a", padded to "0a"; byte -1 becomes 255, giving "ff".
            String strB = Integer.toHexString(b & 0xff);
            if (1 == strB.length()) {
                sb.append('0');
            }
            sb.append(strB);
        }
        return sb.toString();
    }

    public static boolean hasEnoughStorage() {
        long avail = getAvailableStorage();
        // 10485760 bytes is 10 × 1024 × 1024. A failed read in getAvailableStorage reports 0,
        // which counts as not enough.
        return avail >= 10485760L;
    }

    public static void closeQuietly(Closeable target) {
        try {
            if (target != null) {
                target.close();
            }
        } catch (IOException ignore) {
        }
    }

    public static String digest(String in, String algorithm) {
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            // getBytes() uses the platform default charset, so the digest of non-ASCII input
            // depends on that charset.
            digest.update(in.getBytes());
            return toHex(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            // Fallback when the algorithm is unavailable: the decimal String.hashCode, which is
            // neither hex nor of the digest's length.
            return String.valueOf(in.hashCode());
        }
    }

    public static String md5(String text) {
        return digest(text, "MD5");
    }


    public static long getAvailableStorage() {
        try {
            StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().toString());
            long availableBlocks = statFs.getAvailableBlocks();
            long blockSize = statFs.getBlockSize();
            // Both values are held as long before multiplying, so the product is computed in long.
            // Example: 2,560 blocks of 4,096 bytes gives 10,485,760, exactly the hasEnoughStorage
            // threshold.
            return availableBlocks * blockSize;
        } catch (RuntimeException e) {
            return 0;
        }
    }


    public static String buildSearchUrl(String poi, String city) {
        String urlPattern = "http://api.map.baidu.com/place/v2/suggestion?query=%s&region=%s&output=json&page_size=20&ak=YOUR_BAIDU_AK";
        // A configured suggestionUrl replaces the whole pattern and must carry two %s slots, which
        // String.format fills with poi then city. Neither value is URL-encoded here.
        if (ConfigHolder.config != null && !TextUtils.isEmpty(ConfigHolder.config.suggestionUrl)) {
            urlPattern = ConfigHolder.config.suggestionUrl;
        }
        return String.format(urlPattern, poi, city);
    }


    public static File getExternalDownloadDir(Context context, String folderName) {
        if (!FileUtils.isExternalStorageMounted()) {
            return null;
        }
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    }


    public static boolean copyStream(InputStream is, OutputStream os) {
        try {
            byte[] buffer = new byte[1024];
            int count;
            while (true) {
                count = is.read(buffer);
                if (count == -1) {
                    break;
                }
                os.write(buffer, 0, count);
            }
            // Both streams are closed on every exit. Success returns true, any Exception returns
            // false, and an Error is rethrown after closing.
            FileUtils.closeQuietly(is);
            FileUtils.closeQuietly(os);
            return true;
        } catch (Exception e) {
            FileUtils.closeQuietly(is);
            FileUtils.closeQuietly(os);
            return false;
        } catch (Throwable e) {
            FileUtils.closeQuietly(is);
            FileUtils.closeQuietly(os);
            throw e;
        }
    }

    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        // Only the fully mounted state counts; a read-only mount returns false.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }


    public static String getStreetViewServer() {
        try {
            // The CacheUtils value takes precedence over ConfigHolder. The result is URL-encoded
            // as UTF-8 so it can sit inside the panorama query string, and an empty string means
            // no server is known.
            if (!TextUtils.isEmpty(CacheUtils.getConfig(SysConfigEnum.MAPVR_STREETVIEW_SERVER))) {
                return URLEncoder.encode(CacheUtils.getConfig(SysConfigEnum.MAPVR_STREETVIEW_SERVER), "UTF-8");
            } else if (ConfigHolder.config != null && !TextUtils.isEmpty(ConfigHolder.config.streetViewServer)) {
                return URLEncoder.encode(ConfigHolder.config.streetViewServer, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }


    public static String buildPanoramaUrl(double latitude, double longitude, String panoId) {
        // Coordinates are appended as Java renders doubles: longitude 116.4 and latitude 39.9 give
        // longitude=116.4&latitude=39.9. panoId is appended as given, and server is added only
        // when getStreetViewServer is non-empty.
        String url = "file:///android_asset/web/panorama/google.html?longitude=" + longitude + "&latitude=" + latitude;
        if (!TextUtils.isEmpty(panoId)) {
            url += "&panoId=" + panoId;
        }
        if (!TextUtils.isEmpty(getStreetViewServer())) {
            url += "&server=" + getStreetViewServer();
        }

        return url;
    }
}
