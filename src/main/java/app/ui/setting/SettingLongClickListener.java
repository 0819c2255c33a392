/*
 * Handles long presses on settings rows by action number. Action 0 opens the wall config dialog, 1
 * restores the database backup, 2 shows the version text, and 3 resets the player, decode and
 * render choices. It always returns true, consuming the press even for unknown numbers.
 */
package app.ui.setting;

import android.view.View;

import com.lvdoui.android.phone.db.AppDatabase;

import java.io.IOException;

import mutil.OnlineDialog;
import prefs.HashUtil;
import utils.Notify;

/** Long-press actions of the settings rows, by number. */
public class SettingLongClickListener implements View.OnLongClickListener {
    private final SettingFragment fragment;
    private final int action;

    public SettingLongClickListener(SettingFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (action) {
            case 0:
                fragment.requestType = 2;
                SettingClickListener.configDialog(fragment, 2);
                break;
            case 1:
                try {
                    // History is reloaded only when a backup was copied over the database. A false
                    // result means no backup file exists.
                    if (AppDatabase.restore()) fragment.refreshHistory();
                    else Notify.show("没有备份");
                } catch (IOException e) {
                    Notify.show(e.toString());
                }
                break;
            case 2:
                OnlineDialog.show(fragment.getActivity(), fragment.binding.versionText.getText().toString());
                break;
            case 3:
                // Index 0 is both the stored value and the first name, so the stored values and
                // the row labels stay in step.
                for (String key : new String[]{"player", "decode", "render"}) HashUtil.put(key, 0);
                fragment.binding.playerText.setText(fragment.playerNames[0]);
                fragment.binding.decodeText.setText(fragment.decodeNames[0]);
                fragment.binding.renderText.setText(fragment.renderNames[0]);
                break;
        }
        return true;
    }
}
