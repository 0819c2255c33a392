/*
 * A single-method callback that is handed a Site to save as a setting.
 */
package impl;

import bean.Site;

public interface SiteCallback {
    void saveSetting(Site item);
}
