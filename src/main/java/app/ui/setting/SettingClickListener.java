/*
 * Handles taps on settings rows by the action number given at construction, mostly by opening
 * single-choice or input dialogs and writing the pick to HashUtil or back through the fragment.
 * The static choose helpers and configDialog are also used by the other settings listeners.
 * Actions 11 to 13 set the fragment's requestType to the config type (0 vod, 1 live, 2 wall)
 * before opening or dispatching a config, so the fragment's later handling knows which type it
 * has. Action 4 and numbers outside 0 to 13 do nothing.
 */
package app.ui.setting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.List;

import bean.Config;
import bean.Live;
import bean.Site;
import bean.UserInfo;
import config.LiveConfig;
import config.VodConfig;
import prefs.HashUtil;
import server.ServerEndpoints;
import utils.Notify;
import utils.UserApi;

/** Click actions of the settings rows, by number. */
public class SettingClickListener implements View.OnClickListener {
    private final SettingFragment fragment;
    private final int action;

    public SettingClickListener(SettingFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                EditText input = new EditText(fragment.getActivity());
                input.setText(ServerEndpoints.getProxy());
                new AlertDialog.Builder(fragment.getActivity()).setTitle("代理").setView(input)
                        .setPositiveButton("确定", (d, which) -> fragment.onProxyChanged(input.getText().toString().trim())).show();
                break;
            case 1:
                choose(fragment, fragment.decodeNames, "decode", fragment.binding.decodeText);
                break;
            case 2:
                choose(fragment, fragment.scaleNames, "scale", fragment.binding.scaleText);
                break;
            case 3:
                String[] names = fragment.getDohNames();
                // The tapped index is used straight on VodConfig.getDoh(), whose entry 0 is the
                // system default, so the names must be in the same order as that list. The pick's
                // url is stored, not its index.
                choose(fragment, names, fragment.getDohIndex(), (d, which) -> {
                    HashUtil.put("doh", VodConfig.Holder.INSTANCE.getDoh().get(which).getUrl());
                    fragment.binding.dohText.setText(names[which]);
                });
                break;
            case 5:
                List<Site> sites = VodConfig.Holder.INSTANCE.getSites();
                // Checked index -1 opens the list with no row selected. The sites are read at tap
                // time, so a config loaded later shows its new sites.
                choose(fragment, sites.stream().map(site -> site.name).toArray(String[]::new), -1, (d, which) -> fragment.saveSetting(sites.get(which)));
                break;
            case 6:
                List<Live> lives = LiveConfig.Holder.INSTANCE.getLives();
                choose(fragment, lives.stream().map(live -> live.name).toArray(String[]::new), -1, (d, which) -> fragment.saveRecord(lives.get(which)));
                break;
            case 7:
                // On success the reply is parsed as UserInfo only to show its msg, and then the
                // user info is fetched again so the card shows the new state.
                new UserApi().sign(new UserApi.Listener() {
                    @Override
                    public void onSuccess(String response) {
                        Notify.show(new Gson().fromJson(response, UserInfo.class).getMsg());
                        fragment.fetchUserInfo();
                    }

                    @Override
                    public void onError(String errorMessage) {
                        Notify.show(errorMessage);
                    }
                });
                break;
            case 8:
                Intent scan = new Intent("com.google.zxing.client.android.SCAN");
                // resolveActivity returns null when no installed app handles the scan action, so a
                // notice is shown instead of a startActivity call that would throw.
                if (scan.resolveActivity(fragment.getActivity().getPackageManager()) == null) Notify.show("没有可用的扫码程序");
                else fragment.startActivity(scan);
                break;
            case 9:
                // Shares the url of the vod config in use as plain text. With no saved config the
                // url is empty.
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, Config.vod().getUrl());
                fragment.startActivity(Intent.createChooser(share, null));
                break;
            case 10:
                fragment.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", fragment.getActivity().getPackageName(), null)));
                break;
            case 11:
            case 12:
                // Action 11 maps to type 0 (vod) and action 12 to type 1 (live).
                fragment.requestType = action - 11;
                configDialog(fragment, action - 11);
                break;
            case 13:
                fragment.requestType = 2;
                fragment.dispatchItem(Config.wall());
                break;
        }
    }

    /**
     * A single-choice dialog that closes on a pick before calling pick, so pick can safely open
     * another dialog. The checked value is the preselected row, or -1 for none.
     */
    static void choose(SettingFragment fragment, String[] names, int checked, DialogInterface.OnClickListener pick) {
        new AlertDialog.Builder(fragment.getActivity()).setSingleChoiceItems(names, checked, (d, which) -> {
            d.dismiss();
            pick.onClick(d, which);
        }).show();
    }

    /** A choice stored as an index under key, shown in row. */
    static void choose(SettingFragment fragment, String[] names, String key, TextView row) {
        // The pick's index is stored, not its name, so reordering a names array changes what every
        // stored value means.
        choose(fragment, names, HashUtil.getInt(key), (d, which) -> {
            HashUtil.put(key, which);
            row.setText(names[which]);
        });
    }

    /** The saved configs of a type, a url field and the local file picker (request 9999). */
    static void configDialog(SettingFragment fragment, int type) {
        // Saved configs come newest first, as Config.getAll orders them, so the list starts with
        // the one in use.
        List<Config> configs = Config.getAll(type);
        EditText input = new EditText(fragment.getActivity());
        input.setHint("http(s)://");
        AlertDialog dialog = new AlertDialog.Builder(fragment.getActivity()).setView(input)
                .setItems(configs.stream().map(Config::getUrl).toArray(String[]::new), (d, which) -> fragment.onItemClick(configs.get(which)))
                .setNeutralButton("本地文件", (d, which) -> fragment.startActivityForResult(
                        new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), 9999))
                .setPositiveButton("确定", null).show();
        // The listener is replaced after show(), so an empty field keeps the dialog open. A
        // listener set on the builder would always dismiss the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(button -> {
            String url = input.getText().toString().trim();
            if (url.isEmpty()) {
                Notify.show("请输入地址");
                return;
            }
            dialog.dismiss();
            // Config.create reuses a saved row with the same url and type, so entering a known url
            // does not add a duplicate.
            fragment.onItemClick(Config.create(url, type));
        });
    }
}
