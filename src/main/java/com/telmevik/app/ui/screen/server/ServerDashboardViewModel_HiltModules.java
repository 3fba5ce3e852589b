/*
 * Registers ServerDashboardViewModel with Hilt's view-model lookup through two Dagger modules that
 * use the same lazy class key. KeyModule adds a true marker to the HiltViewModelMap.KeySet map.
 * BindsModule maps that key to the view model, typed as ViewModel.
 */
package com.telmevik.app.ui.screen.server;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ServerDashboardViewModel_HiltModules {
  private ServerDashboardViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ServerDashboardViewModel.class)
    public static boolean provide() {
      // A constant marker; the entry's class key is what identifies the view model.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ServerDashboardViewModel.class)
    public abstract ViewModel binds(ServerDashboardViewModel vm);
  }
}
