/*
 * Handles taps on settings rows, choosing the action by the number given at construction. Actions
 * 0 to 2 pick an indexed preference through SettingClickListener.choose, and 3 toggles
 * keep-screen-on for the activity window. Action 4 clears the cache directory, 5 fetches the user
 * again, 6 to 8 show text in OnlineDialog, and 9 backs up the database. Any other number does
 * nothing.
 */
package app.ui.setting;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lvdoui.android.phone.App;
import com.lvdoui.android.phone.db.AppDatabase;

import java.io.IOException;

import bean.Config;
import bean.UserInfo;
import mutil.OnlineDialog;
import prefs.HashUtil;
import utils.FileUtil;
import utils.Notify;
import utils.TextUtil;
import utils.UserStore;

/** More click actions of the settings rows, by number. */
public class SettingActionListener implements View.OnClickListener {
    private final SettingFragment fragment;
    private final int action;

    public SettingActionListener(SettingFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                SettingClickListener.choose(fragment, fragment.playerNames, "player", fragment.binding.playerText);
                break;
            case 1:
                SettingClickListener.choose(fragment, fragment.renderNames, "render", fragment.binding.renderText);
                break;
            case 2:
                SettingClickListener.choose(fragment, fragment.sizeNames, "size", fragment.binding.sizeText);
                break;
            case 3:
                Window window = fragment.getActivity().getWindow();
                // Reads the window's current flags so each tap flips the state: a set flag is
                // cleared and an unset one is added. Nothing here saves the state anywhere else.
                if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
                break;
            case 4:
                FileUtil.clear(App.get().getCacheDir());
                fragment.loadProxyInfo();
                break;
            case 5:
                fragment.fetchUserInfo();
                break;
            case 6:
                // Lists the urls of the vod, live and wall configs in use, one per line. A type
                // with no saved config gives an empty url from Config.find.
                OnlineDialog.show(fragment.getActivity(), Config.vod().getUrl() + "\n" + Config.live().getUrl() + "\n" + Config.wall().getUrl());
                break;
            case 7:
                String group = HashUtil.getString("qq_group");
                // An empty stored string means no group is set, so a notice is shown instead of an
                // empty dialog.
                if (group.isEmpty()) Notify.show("暂无群信息");
                else OnlineDialog.show(fragment.getActivity(), group);
                break;
            case 8:
                UserInfo user = UserStore.get();
                if (user == null) {
                    Notify.show("未登录");
                    break;
                }
                // Shows the nickname, the registration time formatted by TextUtil, and the end
                // time as it is already shown on the card, without fetching it again.
                UserInfo.Data.Vip vip = user.getData().getVip();
                OnlineDialog.show(fragment.getActivity(), vip.getNickname() + "\n注册：" + TextUtil.formatTime(vip.getCreateTime())
                        + "\n到期：" + fragment.binding.vipEndTime.getText());
                break;
            case 9:
                try {
                    AppDatabase.backup();
                } catch (IOException e) {
                    Notify.show(e.toString());
                }
                // Runs even after a failed copy, so the row shows the date of whatever backup file
                // exists, or nothing when there is none.
                fragment.binding.backupText.setText(AppDatabase.getDate());
                break;
        }
    }
}
