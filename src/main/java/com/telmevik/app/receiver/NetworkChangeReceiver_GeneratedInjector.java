/*
 * Contract a component implements to inject dependencies into a NetworkChangeReceiver instance.
 */
package com.telmevik.app.receiver;

public interface NetworkChangeReceiver_GeneratedInjector {
  void injectNetworkChangeReceiver(NetworkChangeReceiver networkChangeReceiver);
}
