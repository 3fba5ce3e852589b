/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean; get() and provide() both return its
 * constant, and create() gives back one shared instance.
 */
package com.telmevik.app.ui.screen.transfer;

import dagger.internal.Factory;

public final class TransferHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransferHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransferHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class postpones building INSTANCE until create() first reads it, using the JVM's lazy
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final TransferHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
