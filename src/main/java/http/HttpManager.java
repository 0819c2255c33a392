/*
 * Fetches whole response bodies over HttpURLConnection, routing each request through the proxy
 * that setProxy last parsed. setProxy also copies the host, port and credentials into ProxyState's
 * static fields, and bytes reads them back to add basic proxy authorization. The singleton in
 * Holder shares one proxy setting across all callers.
 */
package http;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;

import proxy.ProxyState;
import utils.FileUtil;

/** The app's HTTP client; requests go through the proxy that is set. */
public class HttpManager {
    private Proxy proxy = Proxy.NO_PROXY;

    public static class Holder {
        public static final HttpManager INSTANCE = new HttpManager();
    }

    /** proxy: scheme://[user:password@]host:port, scheme http or socks; empty for none. */
    public void setProxy(String proxy) {
        // Clearing resets only the Proxy object; ProxyState keeps its earlier values, which bytes
        // does not use while no proxy is set.
        if (TextUtils.isEmpty(proxy)) {
            this.proxy = Proxy.NO_PROXY;
            return;
        }
        Uri uri = Uri.parse(proxy);
        ProxyState.host = uri.getHost();
        ProxyState.port = uri.getPort();
        // The string is split at the first colon only, so a password may hold colons: "me:pw"
        // gives user "me" and password "pw", and "me" alone gives no password.
        String[] userInfo = uri.getUserInfo() == null ? new String[0] : uri.getUserInfo().split(":", 2);
        ProxyState.user = userInfo.length > 0 ? userInfo[0] : null;
        ProxyState.password = userInfo.length > 1 ? userInfo[1] : null;
        // Any scheme that does not begin with socks is treated as an HTTP proxy.
        Proxy.Type type = proxy.startsWith("socks") ? Proxy.Type.SOCKS : Proxy.Type.HTTP;
        // The proxy string needs an explicit port: without one getPort returns -1, and
        // createUnresolved rejects it with an IllegalArgumentException.
        this.proxy = new Proxy(type, InetSocketAddress.createUnresolved(ProxyState.host, ProxyState.port));
    }

    public byte[] bytes(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection(proxy);
        if (proxy != Proxy.NO_PROXY && ProxyState.user != null) {
            String credentials = ProxyState.user + ":" + (ProxyState.password == null ? "" : ProxyState.password);
            // NO_WRAP keeps the Base64 text on one line, so the header value has no line break; a
            // missing password is sent as empty after the colon.
            connection.setRequestProperty("Proxy-Authorization", "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
        }
        // getResponseCode sends the request, so connection failures throw here too. Any status
        // outside 200-299 becomes an IOException that names the code and the url.
        if (connection.getResponseCode() / 100 != 2) throw new IOException("HTTP " + connection.getResponseCode() + " " + url);
        try (InputStream in = connection.getInputStream()) {
            return FileUtil.read(in);
        }
    }
}
