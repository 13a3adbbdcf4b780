package base.common.app.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the common library's confirm dialog: a title, a text and one confirm button whose
 * action the subclass decides.
 */
public abstract class ActionDialog {
    private final Context context;
    private AlertDialog dialog;

    public ActionDialog(Context context) {
        this.context = context;
    }

    protected abstract String getTitle();

    protected abstract String getContext();

    protected String getConfirmText() {
        return "确定";
    }

    protected abstract void onConfirm(ActionDialog dialog);

    public void show() {
        dialog = new AlertDialog.Builder(context)
                .setTitle(getTitle())
                .setMessage(getContext())
                .setNegativeButton("取消", null)
                .setPositiveButton(getConfirmText(), (d, which) -> onConfirm(this))
                .show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
