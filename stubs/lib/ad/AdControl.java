package lib.ad;

import android.app.Activity;
import android.view.ViewGroup;

/** Stand-in for the ad SDK: no ad service is reachable here, so the slot stays empty. */
public class AdControl {

    public void showAd(ViewGroup container, Activity activity) {
        container.removeAllViews();
    }
}
