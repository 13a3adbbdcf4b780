/*
 * Warning dialog built from HintDialog's hooks; it adds no setter, so callers use setCallBack, and
 * confirm passes the base's empty result.
 */
package com.norderia.jiejzing206.dialog;

public class DialogHintLogout extends HintDialog {

    public static DialogHintLogout newInstance() {
        return new DialogHintLogout();
    }

    @Override
    protected String getTitle() {
        return "注销提示";
    }

    @Override
    protected String getMessage() {
        return "注销后相关账号信息将一并删除且无法恢复，确定注销吗？";
    }

    @Override
    protected String getConfirmText() {
        return "确定注销";
    }
}
