/*
 * Registers AppSettingsViewModel with Hilt through two Dagger modules that share the same class
 * key: BindsModule adds the view model to Hilt's ViewModel map, and KeyModule adds that key to
 * Hilt's key set.
 */
package com.telmevik.app.ui.screen.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppSettingsViewModel_HiltModules {
  /**
   * Private constructor keeps this holder of nested modules from being instantiated.
   */
  private AppSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AppSettingsViewModel.class)
    public abstract ViewModel binds(AppSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AppSettingsViewModel.class)
    public static boolean provide() {
      // Only the map key matters for the key set, so the value is a constant true.
      return true;
    }
  }
}
