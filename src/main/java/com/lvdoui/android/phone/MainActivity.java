/*
 * Hosts SettingFragment as the whole content. It adds the fragment only on a fresh start, because
 * after recreation the fragment manager restores it.
 */
package com.lvdoui.android.phone;

import android.app.Activity;
import android.os.Bundle;

import app.ui.setting.SettingFragment;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) getFragmentManager().beginTransaction().add(android.R.id.content, new SettingFragment()).commit();
    }
}
