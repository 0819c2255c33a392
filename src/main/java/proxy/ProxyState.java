package proxy;

/** The proxy in use, filled by HttpManager.setProxy. */
public class ProxyState {
    public static String host;
    public static Integer port;
    public static String user;
    public static String password;
    public static n1.r_2 server;
}
