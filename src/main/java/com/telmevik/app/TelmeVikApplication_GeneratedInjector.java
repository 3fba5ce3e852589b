/*
 * Injection hook that SingletonC implements to fill TelmeVikApplication instances.
 */
package com.telmevik.app;

public interface TelmeVikApplication_GeneratedInjector {

  void injectTelmeVikApplication(TelmeVikApplication telmeVikApplication);
}
