/*
 * A single-method callback that is handed a Live record to save.
 */
package impl;

import bean.Live;

public interface LiveCallback {
    void saveRecord(Live record);
}
