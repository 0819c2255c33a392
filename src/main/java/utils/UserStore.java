package utils;

import com.orhanobut.hawk.Hawk;

import bean.UserInfo;

/** The signed-in user, kept across restarts; null when signed out. */
public class UserStore {
    public static UserInfo get() {
        return Hawk.get("user", null);
    }

    public static void set(UserInfo userInfo) {
        Hawk.put("user", userInfo);
    }
}
