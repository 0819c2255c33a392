/*
 * Reads the proxy string and the player, decode, render, scale and size choices from the settings
 * store under fixed keys. An unset choice reads as 0, and an unset proxy reads as empty, which
 * HttpManager.setProxy treats as no proxy.
 */
package server;

import prefs.HashUtil;

/** The stored player settings and proxy. */
public class ServerEndpoints {
    public static String getProxy() {
        return HashUtil.getString("proxy");
    }

    public static int getPlayer() {
        return HashUtil.getInt("player");
    }

    public static int getDecode() {
        return HashUtil.getInt("decode");
    }

    public static int getRender() {
        return HashUtil.getInt("render");
    }

    public static int getScale() {
        return HashUtil.getInt("scale");
    }

    public static int getSize() {
        return HashUtil.getInt("size");
    }
}
