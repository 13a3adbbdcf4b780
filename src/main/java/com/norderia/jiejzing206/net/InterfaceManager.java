package com.norderia.jiejzing206.net;

import com.norderia.jiejzing206.net.event.AutoLoginEvent;
import com.norderia.jiejzing206.net.event.DeleteUserEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class InterfaceManager {

    /** The server's answer to an account call. */
    public static class AccountResult {
        public boolean success;
        public String msg;
        public String userId;
        public List<String> features;
    }

    /** Sends feedback text; the callback gets the answer, or null when the server could not be reached. */
    public static void feedback(String content, Consumer<AccountResult> callback) {
        HttpClient.post("feedback", Collections.singletonMap("content", content), AccountResult.class, callback);
    }

    public static class LoginNet {

        /**
         * Signs in; on success the user and what it bought are cached and AutoLoginEvent is posted.
         * The callback gets the answer, or null when the server could not be reached.
         */
        public static void login(String userName, String password, Consumer<AccountResult> callback) {
            Map<String, String> body = new HashMap<>();
            body.put("userName", userName);
            body.put("password", password);
            HttpClient.<AccountResult>post("user/login", body, AccountResult.class, result -> {
                if (result != null && result.success) {
                    CacheUtils.setLogin(new CacheUtils.LoginData(result.userId, result.features),
                            new CacheUtils.UserPassword(userName, password));
                    EventBus.getDefault().post(new AutoLoginEvent(true));
                }
                callback.accept(result);
            });
        }

        /**
         * Deletes the signed-in account for the given reason and posts DeleteUserEvent; on success
         * the cached login is cleared first.
         */
        public static void logoutAccount(String reason) {
            Map<String, String> body = new HashMap<>();
            body.put("userId", CacheUtils.getLoginData().getUserId());
            body.put("reason", reason);
            HttpClient.<AccountResult>post("user/delete", body, AccountResult.class, result -> {
                if (result != null && result.success) {
                    CacheUtils.exitLogin();
                }
                EventBus.getDefault().post(result == null ? new DeleteUserEvent(false, null)
                        : new DeleteUserEvent(result.success, result.msg));
            });
        }
    }
}
