package app.ui.setting;

import callback.Callback;
import utils.Notify;

/** The result of a config load started from the settings screen. */
public class ConfigLoadCallback extends Callback {
    private final SettingFragment fragment;

    public ConfigLoadCallback(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String url) {
        SettingFragment.handleCacheResult(fragment);
    }

    @Override
    public void error(String msg) {
        Notify.dismiss();
        Notify.show(msg);
    }
}
