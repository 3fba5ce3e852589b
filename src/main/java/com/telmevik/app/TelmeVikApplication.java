/*
 * Builds the app-wide Hilt component and injects the application. It then creates the two
 * low-importance notification channels that CHANNEL_SERVER and CHANNEL_TRANSFER name, and
 * registers a NetworkChangeReceiver for connectivity changes.
 */
package com.telmevik.app;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.telmevik.app.receiver.NetworkChangeReceiver;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Holds the Hilt singleton graph, creates the notification channels and listens for connectivity
 * changes while the app runs.
 */
public class TelmeVikApplication extends Application implements GeneratedComponentManagerHolder {
  public static final String CHANNEL_SERVER = "ftp_server_channel";
  public static final String CHANNEL_TRANSFER = "transfer_channel";

  /**
   * The component is built from this supplier when generatedComponent is first called, which is
   * the injection at the start of onCreate.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerTelmeVikApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(this))
          .build());

  @Override
  public ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    ((TelmeVikApplication_GeneratedInjector) generatedComponent())
        .injectTelmeVikApplication(this);
    super.onCreate();
    NotificationManager notifications = getSystemService(NotificationManager.class);
    // Creating a channel whose id already exists only updates its name and description, so this
    // can run at every start.
    notifications.createNotificationChannel(channel(CHANNEL_SERVER,
        R.string.ftp_server_channel_name, R.string.ftp_server_channel_description));
    notifications.createNotificationChannel(channel(CHANNEL_TRANSFER,
        R.string.transfer_channel_name, R.string.transfer_channel_description));
    // Registered at runtime and never unregistered here, so the receiver gets CONNECTIVITY_ACTION
    // broadcasts for as long as the process lives.
    registerReceiver(new NetworkChangeReceiver(),
        new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
  }

  /**
   * Low importance means these channels post without sound.
   */
  private NotificationChannel channel(String id, int name, int description) {
    NotificationChannel channel = new NotificationChannel(id, getString(name),
        NotificationManager.IMPORTANCE_LOW);
    channel.setDescription(getString(description));
    return channel;
  }
}
