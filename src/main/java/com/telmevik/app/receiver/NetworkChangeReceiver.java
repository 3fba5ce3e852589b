/*
 * Decides from two facts: whether the active network is a connected Wi-Fi, and whether
 * FtpServerManager reports the server running. It reads a preference only for the case that
 * applies. Fields are injected by hand at the top of onReceive, before any of them is used.
 */
package com.telmevik.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.telmevik.app.data.local.prefs.AppPreferences;
import com.telmevik.app.data.network.ftp.FtpServerManager;
import com.telmevik.app.service.FtpServerService;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import javax.inject.Inject;

/**
 * On connectivity changes, starts the stopped server on Wi-Fi when auto_start_on_wifi is on, and
 * stops the running one off Wi-Fi when stop_on_wifi_disconnect is on.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
  @Inject
  AppPreferences appPreferences;

  @Inject
  FtpServerManager ftpServerManager;

  @Override
  public void onReceive(Context context, Intent intent) {
    ((NetworkChangeReceiver_GeneratedInjector)
        BroadcastReceiverComponentManager.generatedComponent(context))
        .injectNetworkChangeReceiver(this);
    NetworkInfo network = context.getSystemService(ConnectivityManager.class)
        .getActiveNetworkInfo();
    // No active network counts as not Wi-Fi, so with stop_on_wifi_disconnect on, losing all
    // connectivity also stops a running server.
    boolean wifi = network != null && network.isConnected()
        && network.getType() == ConnectivityManager.TYPE_WIFI;
    boolean running = ftpServerManager.isRunning();
    // Checking running first means a repeated broadcast on the same Wi-Fi doesn't start a server
    // that is already up.
    if (wifi && !running && appPreferences.get(AppPreferences.AUTO_START_ON_WIFI)) {
      FtpServerService.start(context);
    } else if (!wifi && running && appPreferences.get(AppPreferences.STOP_ON_WIFI_DISCONNECT)) {
      FtpServerService.stop(context);
    }
  }
}
