package utils;

import android.net.Uri;

import com.lvdoui.android.phone.App;

import java.nio.charset.StandardCharsets;

import http.HttpManager;
import prefs.HashUtil;

/** The user server, at the url stored under URL, asked for the user of the token stored under TOKEN. */
public class UserApi {
    public static final String URL = "user_api";
    public static final String TOKEN = "token";

    public interface Listener {
        void onSuccess(String response);

        void onError(String errorMessage);
    }

    public void fetch(Listener listener) {
        get("/user/info", listener);
    }

    /** The sign-in of the day. */
    public void sign(Listener listener) {
        get("/user/sign", listener);
    }

    private void get(String path, Listener listener) {
        String url = HashUtil.getString(URL) + path + "?token=" + Uri.encode(HashUtil.getString(TOKEN));
        App.executeInBackground(() -> {
            try {
                String response = new String(HttpManager.Holder.INSTANCE.bytes(url), StandardCharsets.UTF_8);
                App.post(() -> listener.onSuccess(response));
            } catch (Exception e) {
                App.post(() -> listener.onError(e.toString()));
            }
        });
    }
}
