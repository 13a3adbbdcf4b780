/*
 * Supplies HintDialog's hooks with fixed strings, an EditText created for each dialog, and that
 * field's text as the result.
 */
package com.norderia.jiejzing206.dialog;

import android.view.View;
import android.widget.EditText;

/**
 * Asks why the account is to be cancelled; confirm hands on the trimmed reason.
 */
public class DialogCancel extends HintDialog {
    private EditText reason;

    public static DialogCancel newInstance() {
        return new DialogCancel();
    }

    @Override
    protected String getTitle() {
        return "注销账号";
    }

    @Override
    protected String getMessage() {
        return "请填写注销原因";
    }

    @Override
    protected View getContentView() {
        // Runs inside onCreateDialog, so reason exists before the confirm button calls getResult.
        reason = new EditText(requireContext());
        reason.setId(android.R.id.edit);
        reason.setHint("注销原因");
        return reason;
    }

    @Override
    protected String getResult() {
        // An entry of "  slow  " becomes "slow", and a blank entry arrives at the callback as "".
        return reason.getText().toString().trim();
    }
}
