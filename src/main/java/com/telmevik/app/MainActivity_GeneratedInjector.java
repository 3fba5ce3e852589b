/*
 * Lets the activity component ActivityC inject fields into MainActivity instances.
 */
package com.telmevik.app;

public interface MainActivity_GeneratedInjector {

  void injectMainActivity(MainActivity mainActivity);
}
