/*
 * Reads and writes boolean app settings by key through AppPreferences, so the settings screen
 * keeps no state of its own.
 */
package com.telmevik.app.ui.screen.settings;

import androidx.lifecycle.ViewModel;

import com.telmevik.app.data.local.prefs.AppPreferences;

import javax.inject.Inject;

public class AppSettingsViewModel extends ViewModel {
  private final AppPreferences appPreferences;

  @Inject
  public AppSettingsViewModel(AppPreferences appPreferences) {
    this.appPreferences = appPreferences;
  }

  public boolean get(String key) {
    return appPreferences.get(key);
  }

  public void set(String key, boolean value) {
    appPreferences.set(key, value);
  }
}
