package com.norderia.jiejzing206.net;

import android.text.TextUtils;

import com.norderia.jiejzing206.net.constants.FeatureEnum;
import com.norderia.jiejzing206.net.constants.SysConfigEnum;
import com.norderia.jiejzing206.net.util.GsonUtil;
import com.norderia.jiejzing206.net.util.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Server state cached in preferences: configuration, the signed-in user and what that user bought.
 * The holders it returns are never null; a missing one is empty.
 */
public class CacheUtils {
    private static final String LOGIN_DATA = "login_data";
    private static final String USER_PASSWORD = "user_password";

    public static String getConfig(SysConfigEnum key) {
        return (String) SharePreferenceUtils.get("config_" + key.name(), "");
    }

    public static void setConfig(SysConfigEnum key, String value) {
        SharePreferenceUtils.put("config_" + key.name(), value);
    }

    /** Only a feature that the cached login data lists as bought may be used without paying. */
    public static boolean canUse(FeatureEnum feature) {
        return getLoginData().getFeatures().contains(feature.name());
    }

    /** Whether the server charges for the paid features; an unpaid install assumes it does. */
    public static boolean isNeedPay() {
        return (boolean) SharePreferenceUtils.get("need_pay", true);
    }

    /** How many free uses the server grants before the pay gate closes. */
    public static int getNumbers() {
        return (int) SharePreferenceUtils.get("free_numbers", 0);
    }

    public static LoginData getLoginData() {
        LoginData data = read(LOGIN_DATA, LoginData.class);
        return data == null ? new LoginData() : data;
    }

    public static UserPassword getUserPassword() {
        UserPassword data = read(USER_PASSWORD, UserPassword.class);
        return data == null ? new UserPassword() : data;
    }

    public static void setLogin(LoginData loginData, UserPassword userPassword) {
        SharePreferenceUtils.put(LOGIN_DATA, GsonUtil.toJson(loginData));
        SharePreferenceUtils.put(USER_PASSWORD, GsonUtil.toJson(userPassword));
    }

    public static void exitLogin() {
        SharePreferenceUtils.put(LOGIN_DATA, "");
        SharePreferenceUtils.put(USER_PASSWORD, "");
    }

    private static <T> T read(String key, Class<T> type) {
        String json = (String) SharePreferenceUtils.get(key, "");
        return TextUtils.isEmpty(json) ? null : GsonUtil.fromJson(json, type);
    }

    public static class LoginData {
        private String userId;
        private List<String> features;

        public LoginData() {
        }

        public LoginData(String userId, List<String> features) {
            this.userId = userId;
            this.features = features;
        }

        public String getUserId() {
            return userId;
        }

        public List<String> getFeatures() {
            return features == null ? new ArrayList<>() : features;
        }
    }

    public static class UserPassword {
        private String userName;
        private String password;

        public UserPassword() {
        }

        public UserPassword(String userName, String password) {
            this.userName = userName;
            this.password = password;
        }

        public String getUserName() {
            return userName;
        }
    }
}
