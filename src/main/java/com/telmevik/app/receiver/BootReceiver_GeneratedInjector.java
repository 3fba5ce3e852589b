/*
 * Contract a component implements to inject dependencies into a BootReceiver instance.
 */
package com.telmevik.app.receiver;

public interface BootReceiver_GeneratedInjector {
  void injectBootReceiver(BootReceiver bootReceiver);
}
