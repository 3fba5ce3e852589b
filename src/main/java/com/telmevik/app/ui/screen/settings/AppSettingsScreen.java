/*
 * Shows one switch per app setting and writes each change straight to the preferences through the
 * view model.
 */
package com.telmevik.app.ui.screen.settings;

import android.widget.Switch;

import com.telmevik.app.MainActivity;
import com.telmevik.app.R;
import com.telmevik.app.data.local.prefs.AppPreferences;
import com.telmevik.app.ui.screen.Screen;

public final class AppSettingsScreen extends Screen {
  /**
   * KEYS and LABELS are parallel arrays: the label at index i names the key at index i. A new
   * setting needs an entry at the same position in both, or the switches get mislabelled or the
   * loop overruns LABELS.
   */
  private static final String[] KEYS = {AppPreferences.AUTO_START_ON_BOOT,
      AppPreferences.AUTO_START_ON_WIFI, AppPreferences.STOP_ON_WIFI_DISCONNECT,
      AppPreferences.BIOMETRIC_LOCK};

  private static final int[] LABELS = {R.string.auto_start_on_boot, R.string.auto_start_on_wifi,
      R.string.stop_on_wifi_disconnect, R.string.biometric_lock};

  public AppSettingsScreen(MainActivity activity) {
    super(activity);
    AppSettingsViewModel vm = viewModel(AppSettingsViewModel.class);
    text(page, string(R.string.settings));
    for (int i = 0; i < KEYS.length; i++) {
      String key = KEYS[i];
      Switch toggle = new Switch(activity);
      toggle.setText(LABELS[i]);
      toggle.setChecked(vm.get(key));
      // The listener is attached after setChecked, so showing the stored value does not write it
      // back.
      toggle.setOnCheckedChangeListener((view, on) -> vm.set(key, on));
      page.addView(toggle);
    }
  }
}
