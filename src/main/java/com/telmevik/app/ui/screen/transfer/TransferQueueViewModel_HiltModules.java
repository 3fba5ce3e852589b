/*
 * Registers TransferQueueViewModel with Hilt through two Dagger modules keyed by the same class:
 * BindsModule places the view model in Hilt's ViewModel map, and KeyModule records that key in
 * Hilt's key set.
 */
package com.telmevik.app.ui.screen.transfer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TransferQueueViewModel_HiltModules {
  /**
   * Private constructor stops this holder of nested modules from being instantiated.
   */
  private TransferQueueViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(TransferQueueViewModel.class)
    public abstract ViewModel binds(TransferQueueViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(TransferQueueViewModel.class)
    public static boolean provide() {
      // The key set only needs the class key, so the value is a fixed true.
      return true;
    }
  }
}
