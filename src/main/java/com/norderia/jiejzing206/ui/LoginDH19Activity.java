/*
 * Checks that both fields are filled, then sends the login through InterfaceManager. On success
 * the page closes; otherwise it stays open and shows a message.
 */
package com.norderia.jiejzing206.ui;

import android.os.Bundle;
import android.text.TextUtils;

import app.util.ToastUtil;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.ActivityLoginDaohang19Binding;
import com.norderia.jiejzing206.net.InterfaceManager;

/**
 * Signs in with a user name and password; both are needed.
 */
public class LoginDH19Activity extends BaseActivity<ActivityLoginDaohang19Binding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_daohang19;
    }

    @Override
    public void init() {
        getCustomTitle("登录");
        viewBinding.btnLogin.setOnClickListener(v -> login());
    }

    private void login() {
        String name = viewBinding.etUserName.getText().toString().trim();
        // The password is trimmed like the name, so spaces typed at its start or end are not sent.
        String password = viewBinding.etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(password)) {
            ToastUtil.showToast(this, "请输入用户名和密码");
            return;
        }
        InterfaceManager.LoginNet.login(name, password, result -> runOnUiThread(() -> {
            if (result != null && result.success) {
                ToastUtil.showToast(this, "登录成功");
                finish();
            } else {
                // Shows the server's message when there is one. A null result or an empty msg
                // falls back to the generic failure text.
                ToastUtil.showToast(this, result == null || TextUtils.isEmpty(result.msg) ? "登录失败，请重试" : result.msg);
            }
        }));
    }
}
