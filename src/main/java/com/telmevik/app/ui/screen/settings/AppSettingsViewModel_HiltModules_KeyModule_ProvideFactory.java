/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean; get() and provide() both delegate to
 * it, and create() hands out one shared instance.
 */
package com.telmevik.app.ui.screen.settings;

import dagger.internal.Factory;

public final class AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class delays building INSTANCE until create() first touches it, relying on the JVM's
   * lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
