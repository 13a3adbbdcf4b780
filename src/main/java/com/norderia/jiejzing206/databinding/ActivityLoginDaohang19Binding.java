/*
 * Abstract binding with a user-name input, a password input and a login text view, each final and
 * set once.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class ActivityLoginDaohang19Binding extends BaseBinding {
    public final EditText etUserName;
    public final EditText etPassword;
    public final TextView btnLogin;

    /**
     * Both inputs share EditText, so their argument order alone decides which field gets which
     * view.
     */
    protected ActivityLoginDaohang19Binding(Object bindingComponent, View root, EditText etUserName, EditText etPassword, TextView btnLogin) {
        super(bindingComponent, root);
        this.etUserName = etUserName;
        this.etPassword = etPassword;
        this.btnLogin = btnLogin;
    }
}
