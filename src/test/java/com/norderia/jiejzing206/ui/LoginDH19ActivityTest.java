/*
 * Drives the login screen against the server that TestSupport starts. A click with only the user
 * name filled must toast a prompt and keep the screen open. A click with both fields filled must
 * finish the screen, toast success, and leave the name and a user id in CacheUtils.
 */
package com.norderia.jiejzing206.ui;

import static org.junit.Assert.*;

import com.norderia.jiejzing206.TestSupport;
import com.norderia.jiejzing206.net.CacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginDH19ActivityTest {

    @Test
    public void refusesAnEmptyFieldAndCachesASignIn() throws Exception {
        TestSupport.startServer();
        LoginDH19Activity login = Robolectric.buildActivity(LoginDH19Activity.class).setup().get();
        login.viewBinding.etUserName.setText("小明");
        login.viewBinding.btnLogin.performClick();
        assertEquals("请输入用户名和密码", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        login.viewBinding.etPassword.setText("123456");
        login.viewBinding.btnLogin.performClick();
        // The sign-in answer arrives later, so the test polls isFinishing before it reads the
        // toast and the cache.
        TestSupport.waitFor(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("小明", CacheUtils.getUserPassword().getUserName());
        assertNotNull(CacheUtils.getLoginData().getUserId());
    }
}
