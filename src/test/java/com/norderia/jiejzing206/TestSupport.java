package com.norderia.jiejzing206;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.BindException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import server.AppServer;

/** What the Robolectric tests share: the main looper, the server stand-in and the last dialog. */
public final class TestSupport {
    private static boolean serverStarted;

    private TestSupport() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for answers that come from other threads. */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the server stand-in at the manifest's SERVER_URL once per run. */
    public static synchronized void startServer() throws IOException {
        if (!serverStarted) {
            try {
                AppServer.start(AppServer.DEFAULT_PORT, Paths.get("stubs/server/data.json"));
            } catch (BindException alreadyRunning) {
                // another test class of this run started it
            }
            serverStarted = true;
        }
    }

    public static AlertDialog latestDialog() {
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Presses a button of the newest dialog, e.g. DialogInterface.BUTTON_POSITIVE. */
    public static void press(int button) {
        latestDialog().getButton(button).performClick();
        idle();
    }

    /** Checks that the view lies below the title bar, then taps the window there as a finger would. */
    public static void tapBelowTitleBar(Activity activity, View view) {
        View bar = activity.getWindow().findViewById(activity.getResources().getIdentifier("action_bar_container", "id", "android"));
        int[] barAt = new int[2];
        int[] at = new int[2];
        bar.getLocationInWindow(barAt);
        view.getLocationInWindow(at);
        assertTrue(at[1] >= barAt[1] + bar.getHeight());
        tap(activity, view);
    }

    /** Taps the window at the middle of the view, as a finger would. */
    public static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    public static void confirm() {
        press(DialogInterface.BUTTON_POSITIVE);
    }
}
