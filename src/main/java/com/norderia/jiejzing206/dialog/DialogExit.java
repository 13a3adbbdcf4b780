/*
 * Exit confirmation built on HintDialog: fixed title, message and confirm label, with getResult
 * left at the base, so the listener receives an empty string.
 */
package com.norderia.jiejzing206.dialog;

import com.norderia.jiejzing206.entity.IDialogCallBack;

public class DialogExit extends HintDialog {

    public static DialogExit newInstance() {
        return new DialogExit();
    }

    public void setExitListener(IDialogCallBack listener) {
        setCallBack(listener);
    }

    @Override
    protected String getTitle() {
        return "退出";
    }

    @Override
    protected String getMessage() {
        return "确定要退出应用吗？";
    }

    @Override
    protected String getConfirmText() {
        return "退出";
    }
}
