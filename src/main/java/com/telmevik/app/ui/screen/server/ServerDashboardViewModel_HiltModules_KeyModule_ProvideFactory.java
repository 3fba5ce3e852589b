/*
 * Supplies ServerDashboardViewModel's KeyModule marker to Dagger as a Factory<Boolean>. create()
 * returns one shared instance, built only on first access through the holder's static initializer.
 * get() boxes the result of provide(), which delegates directly to KeyModule.provide().
 */
package com.telmevik.app.ui.screen.server;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ServerDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ServerDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ServerDashboardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ServerDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServerDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
