/*
 * Overrides HintDialog's text hooks and its result; setOnChoiceListener only forwards to
 * setCallBack.
 */
package com.norderia.jiejzing206.dialog;

import com.norderia.jiejzing206.entity.IDialogCallBack;

/**
 * Says the content is for VIP members; confirm chooses "1", open VIP.
 */
public class DialogVipHint extends HintDialog {

    public static DialogVipHint newInstance() {
        return new DialogVipHint();
    }

    public void setOnChoiceListener(IDialogCallBack listener) {
        setCallBack(listener);
    }

    @Override
    protected String getTitle() {
        return "VIP专享";
    }

    @Override
    protected String getMessage() {
        return "该内容为VIP专享，开通VIP后即可观看";
    }

    @Override
    protected String getConfirmText() {
        return "开通VIP";
    }

    /**
     * Only the confirm button invokes the callback, so the listener never sees any value but "1";
     * cancel sends nothing.
     */
    @Override
    protected String getResult() {
        return "1";
    }
}
