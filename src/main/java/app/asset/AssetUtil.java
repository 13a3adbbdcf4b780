/*
 * Reads a whole packaged asset into memory and decodes its bytes as UTF-8 text.
 */
package app.asset;

import android.content.Context;

import app.util.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class AssetUtil {

    public static String readAssetText(Context context, String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A false result from the copy is turned into an IOException, so a failed read never comes
        // back as returned text.
        if (!FileUtils.copyStream(context.getAssets().open(name), out)) {
            throw new IOException("cannot read asset " + name);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
