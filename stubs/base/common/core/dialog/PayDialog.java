package base.common.core.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for the billing library's pay dialog. No billing service is reachable here, so it only
 * says so: it never takes a payment and never unlocks anything.
 */
public class PayDialog {
    private final Activity activity;

    public PayDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setTitle("开通VIP")
                .setMessage("支付服务暂不可用")
                .setPositiveButton("知道了", null)
                .show();
    }
}
