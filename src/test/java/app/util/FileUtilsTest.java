/*
 * Checks FileUtils helpers: the MD5 hex digest, the place-suggestion URL taken from a configured
 * pattern or a default, the street-view server that prefers the cached value over the remote
 * config and is URL-encoded, the panorama page URL built from it, and a stream copy that reports
 * failure as false. ConfigHolder.config is a static field, so it is cleared before every test to
 * keep one test's config out of the next.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norderia.jiejzing206.net.CacheUtils;
import com.norderia.jiejzing206.net.constants.SysConfigEnum;

import core.data.ConfigHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

    @Before
    public void clearConfig() {
        // Null means that no remote config has arrived, which sends each helper down its default
        // path.
        ConfigHolder.config = null;
    }

    @Test
    public void md5IsTheHexDigest() {
        // The standard MD5 digests of "abc" and of empty input, written as 32 lowercase hex
        // characters.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", FileUtils.md5("abc"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", FileUtils.md5(""));
    }

    @Test
    public void searchUrlUsesTheConfiguredPatternWhenThereIsOne() {
        // Without a config, the default suggestion URL puts keyword and region in unencoded; only
        // the prefix is checked. With a pattern, its two %s take the keyword and then the region,
        // also unencoded.
        assertTrue(FileUtils.buildSearchUrl("医院", "武汉").startsWith("http://api.map.baidu.com/place/v2/suggestion?query=医院&region=武汉&"));
        ConfigHolder.config = new ConfigHolder.Config();
        ConfigHolder.config.suggestionUrl = "http://127.0.0.1/s?q=%s&c=%s";
        assertEquals("http://127.0.0.1/s?q=医院&c=武汉", FileUtils.buildSearchUrl("医院", "武汉"));
    }

    @Test
    public void streetViewServerPrefersTheCachedValueEncoded() {
        // With neither a cached nor a configured server, the answer is an empty string, not null.
        assertEquals("", FileUtils.getStreetViewServer());
        ConfigHolder.config = new ConfigHolder.Config();
        ConfigHolder.config.streetViewServer = "http://a.b/c?d=1";
        // The whole configured value is percent-encoded, so : / ? and = are all escaped.
        assertEquals("http%3A%2F%2Fa.b%2Fc%3Fd%3D1", FileUtils.getStreetViewServer());
        // A value cached under MAPVR_STREETVIEW_SERVER wins over the one in the config.
        CacheUtils.setConfig(SysConfigEnum.MAPVR_STREETVIEW_SERVER, "http://x.y/");
        assertEquals("http%3A%2F%2Fx.y%2F", FileUtils.getStreetViewServer());
        // Longitude comes before latitude, and the encoded server is the last parameter, after
        // panoId.
        assertEquals("file:///android_asset/web/panorama/google.html?longitude=114.5&latitude=30.25&panoId=p1&server=http%3A%2F%2Fx.y%2F",
                FileUtils.buildPanoramaUrl(30.25, 114.5, "p1"));
        // With the cache emptied and the config cleared, there is no server, and a null panoId
        // leaves both panoId and server out of the URL.
        CacheUtils.setConfig(SysConfigEnum.MAPVR_STREETVIEW_SERVER, "");
        ConfigHolder.config = null;
        assertEquals("file:///android_asset/web/panorama/google.html?longitude=114.5&latitude=30.25",
                FileUtils.buildPanoramaUrl(30.25, 114.5, null));
    }

    @Test
    public void copyStreamCopiesAndReportsFailure() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Copies all 3000 bytes and returns true.
        assertTrue(FileUtils.copyStream(new ByteArrayInputStream(new byte[3000]), out));
        assertEquals(3000, out.size());
        // A stream whose every read throws makes copyStream return false instead of passing the
        // IOException on.
        InputStream broken = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("gone");
            }
        };
        assertFalse(FileUtils.copyStream(broken, new ByteArrayOutputStream()));
    }
}
