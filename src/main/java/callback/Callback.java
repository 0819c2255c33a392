package callback;

public abstract class Callback {
    public abstract void onResult(String result);

    public void error(String msg) {
    }

    /** The proxy as shown: without its user and password. */
    public static String format(String proxy) {
        return proxy.replaceFirst("//[^/@]*@", "//");
    }
}
