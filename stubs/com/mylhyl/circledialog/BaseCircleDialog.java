/*
 * Builds a plain AlertDialog from the parameters DialogHelper.Builder collected: the message wins
 * over the text, each button appears only when its label is set, and dismiss always allows state
 * loss.
 */
package com.mylhyl.circledialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import lib.widget.dialog.DialogHelper;

/**
 * Stand-in for the circle-dialog library's dialog fragment: a plain AlertDialog built from the
 * parameters that DialogHelper.Builder collected.
 */
public class BaseCircleDialog extends DialogFragment {
    private final DialogHelper.DialogParams params;

    public BaseCircleDialog() {
        this(new DialogHelper.DialogParams());
    }

    public BaseCircleDialog(DialogHelper.DialogParams params) {
        this.params = params;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        setCancelable(params.cancelable);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(params.title)
                .setMessage(params.message != null ? params.message : params.text);
        if (params.negative != null) {
            builder.setNegativeButton(params.negative, (d, which) -> click(params.negativeListener, d, which));
        }
        if (params.positive != null) {
            builder.setPositiveButton(params.positive, (d, which) -> click(params.positiveListener, d, which));
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setDimAmount(params.dimAmount);
        }
        return dialog;
    }

    private void click(DialogHelper.OnButtonClickListener listener, android.content.DialogInterface d, int which) {
        if (listener != null) {
            listener.onClick(((AlertDialog) d).getButton(which));
        }
    }

    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }
}
