/*
 * Builds AppSettingsViewModel instances for Dagger: the factory keeps a Provider of
 * AppPreferences, and each get() pulls a preferences object from it and passes it to newInstance,
 * which calls the constructor.
 */
package com.telmevik.app.ui.screen.settings;

import com.telmevik.app.data.local.prefs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettingsViewModel_Factory implements Factory<AppSettingsViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public AppSettingsViewModel_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public AppSettingsViewModel get() {
    // The provider is asked on every call, so each new view model gets whatever instance the
    // provider returns at that moment.
    return newInstance(appPreferencesProvider.get());
  }

  public static AppSettingsViewModel_Factory create(Provider<AppPreferences> appPreferencesProvider) {
    return new AppSettingsViewModel_Factory(appPreferencesProvider);
  }

  public static AppSettingsViewModel newInstance(AppPreferences appPreferences) {
    return new AppSettingsViewModel(appPreferences);
  }
}
