/*
 * Registers ProfileListViewModel with Hilt's view-model lookup through two Dagger modules that use
 * the same lazy class key. KeyModule adds a true marker to the HiltViewModelMap.KeySet map.
 * BindsModule maps the key to the view model itself, typed as ViewModel.
 */
package com.telmevik.app.ui.screen.client;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfileListViewModel_HiltModules {
  private ProfileListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ProfileListViewModel.class)
    public static boolean provide() {
      // The value is only a marker; the entry's class key carries the meaning.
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
    @LazyClassKey(ProfileListViewModel.class)
    public abstract ViewModel binds(ProfileListViewModel vm);
  }
}
