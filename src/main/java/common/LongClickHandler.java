/*
 * Long-press handler that acts only for action 2: it clears the stored user, refreshes the
 * fragment's user card and returns true. Any other action returns false, so the press is not
 * consumed.
 */
package common;

import android.view.View;

import app.ui.setting.SettingFragment;
import utils.UserStore;

/** Long-press actions of the user card, by number; 2 signs out. */
public class LongClickHandler implements View.OnLongClickListener {
    private final SettingFragment fragment;
    private final int action;

    public LongClickHandler(SettingFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public boolean onLongClick(View view) {
        if (action != 2) return false;
        UserStore.set(null);
        SettingFragment.updateUserInfo(fragment);
        return true;
    }
}
