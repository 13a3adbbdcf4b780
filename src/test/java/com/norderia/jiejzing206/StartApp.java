/*
 * Starts the local AppServer and opens MainActivity under Robolectric with native graphics. It
 * then visits each of the four tabs in turn: it clicks the tab, drives the main looper for two
 * seconds of wall time, and prints the texts of the views that are visible. It also draws the
 * window into a PNG whose file name carries the tab index. A picture that cannot be written is
 * reported, and the run goes on.
 */
package com.norderia.jiejzing206;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norderia.jiejzing206.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The start command (README): hosts the app as Robolectric does, with the server stand-in, opens
 * the main screen and, for each tab, prints its visible texts and writes target/start-tab-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The server is started before the activity, so requests made while the screens load reach
        // it.
        TestSupport.startServer();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The array order fixes the index in each printed line and file name: 0 map, 1 street, 2
        // find, 3 mine.
        View[] tabs = {activity.viewBinding.tabMap, activity.viewBinding.tabStreet,
                activity.viewBinding.tabFind, activity.viewBinding.tabMine};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].performClick();
            // Idling every 50 ms for two real seconds, about forty rounds, gives work on other
            // threads time to post its results to the main looper.
            long until = System.currentTimeMillis() + 2000;
            while (System.currentTimeMillis() < until) {
                TestSupport.idle();
                Thread.sleep(50);
            }
            View window = activity.getWindow().getDecorView();
            StringBuilder texts = new StringBuilder();
            collectTexts(window, texts);
            System.out.println("== tab " + i + ":" + texts);
            // The bitmap takes the laid-out size of the decor view; createBitmap throws if either
            // side is zero.
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            // The path is relative to the working directory, so a missing target folder gives an
            // IOException, which is printed.
            try (OutputStream out = new FileOutputStream("target/start-tab-" + i + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                System.out.println("no picture: " + e);
            }
        }
    }

    /**
     * Walks the tree depth-first. A view that is not shown or has no visible rect on screen is
     * skipped with its whole subtree, and empty texts are left out; each text is added as "
     * [text]".
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
