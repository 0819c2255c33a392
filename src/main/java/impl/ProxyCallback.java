/*
 * A single-method callback that receives the proxy string when it changes.
 */
package impl;

public interface ProxyCallback {
    void onProxyChanged(String proxy);
}
