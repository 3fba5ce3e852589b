/*
 * Supplies ConnectionLogViewModel's KeyModule marker to Dagger as a Factory<Boolean>. create()
 * hands out one shared instance, built only on first access through the holder's static
 * initializer. get() boxes the result of the static provide(), which simply delegates to
 * KeyModule.provide().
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
public final class ConnectionLogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConnectionLogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConnectionLogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ConnectionLogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectionLogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
