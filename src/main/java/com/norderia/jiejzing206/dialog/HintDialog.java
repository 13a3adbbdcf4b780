/*
 * Base for the app's prompt dialogs: subclasses override the text hooks and, where needed, the
 * content view and result, and onCreateDialog assembles them into an AlertDialog whose confirm
 * button reports to one stored callback.
 */
package com.norderia.jiejzing206.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.norderia.jiejzing206.entity.IDialogCallBack;

/**
 * The app's prompts: a title, a message, an optional content view, and two buttons. Confirm
 * hands the callback the dialog's result text; cancel only closes.
 */
public abstract class HintDialog extends DialogFragment {
    protected IDialogCallBack callBack;

    public void setCallBack(IDialogCallBack callBack) {
        this.callBack = callBack;
    }

    protected abstract String getTitle();

    protected abstract String getMessage();

    protected String getConfirmText() {
        return "确定";
    }

    /**
     * Null by default; DialogCancel overrides it to supply an EditText.
     */
    protected View getContentView() {
        return null;
    }

    /**
     * Evaluated when confirm is clicked, not when the dialog is built, so an override can read the
     * content view's current state.
     */
    protected String getResult() {
        return "";
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(getTitle())
                .setMessage(getMessage())
                .setView(getContentView())
                .setNegativeButton("取消", null)
                .setPositiveButton(getConfirmText(), (dialog, which) -> {
                    // Without a callback, confirm just closes the dialog.
                    if (callBack != null) {
                        callBack.ok(getResult());
                    }
                })
                .create();
    }
}
