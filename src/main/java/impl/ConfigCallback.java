/*
 * A callback pair: one method receives a chosen Config, the other signals a change.
 */
package impl;

import bean.Config;

public interface ConfigCallback {
    void onItemClick(Config config);

    void onChanged();
}
