/*
 * Supplies KeyModule's true marker to Dagger as a Factory<Boolean>. create() returns one shared
 * instance, built only on first access through the holder class's static initializer. get() boxes
 * the result of the static provide(), which delegates straight to KeyModule.provide().
 */
package com.telmevik.app.ui.screen.client;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ProfileListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfileListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ProfileListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
