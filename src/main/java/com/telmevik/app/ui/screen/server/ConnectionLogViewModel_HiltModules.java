/*
 * Registers ConnectionLogViewModel with Hilt's view-model lookup through two Dagger modules that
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

public final class ConnectionLogViewModel_HiltModules {
  private ConnectionLogViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ConnectionLogViewModel.class)
    public static boolean provide() {
      // A fixed marker value; only its class key distinguishes this entry.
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
    @LazyClassKey(ConnectionLogViewModel.class)
    public abstract ViewModel binds(ConnectionLogViewModel vm);
  }
}
