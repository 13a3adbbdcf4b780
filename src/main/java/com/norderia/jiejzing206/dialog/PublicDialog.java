/*
 * Builds a HintDialog confirmation whose title, message and confirm text are all chosen from the
 * int type that newInstance stores in the fragment arguments.
 */
package com.norderia.jiejzing206.dialog;

import android.os.Bundle;

/**
 * Confirmations by type: 7 asks to log in, 12 to log out, 16 to close the music.
 */
public class PublicDialog extends HintDialog {

    public static PublicDialog newInstance(int type) {
        PublicDialog dialog = new PublicDialog();
        Bundle args = new Bundle();
        args.putInt("type", type);
        dialog.setArguments(args);
        return dialog;
    }

    private int type() {
        return requireArguments().getInt("type");
    }

    @Override
    protected String getTitle() {
        // Any type other than 7 or 12 falls through to the close-music wording.
        return type() == 7 ? "未登录" : type() == 12 ? "退出登录" : "关闭音乐";
    }

    @Override
    protected String getMessage() {
        return type() == 7 ? "请先登录后再操作" : type() == 12 ? "确定要退出登录吗？" : "确定要关闭音乐播放吗？";
    }

    @Override
    protected String getConfirmText() {
        return type() == 7 ? "去登录" : "确定";
    }
}
