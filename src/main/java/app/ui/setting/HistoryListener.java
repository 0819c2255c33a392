/*
 * Turns a tap on a history row into a view intent for the item's url, started from the settings
 * fragment that the listener holds.
 */
package app.ui.setting;

import android.content.Intent;
import android.net.Uri;

import adapter.HistoryAdapter;
import bean.History;

/** Plays a history item with the host's video player. */
public class HistoryListener implements HistoryAdapter.OnClickListener {
    private final SettingFragment fragment;

    public HistoryListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(History item) {
        // The generic video MIME type lets the system offer any installed app that handles video.
        fragment.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(item.url), "video/*"));
    }
}
