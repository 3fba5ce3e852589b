/*
 * Hilt fields are filled by hand at the top of onReceive, so appPreferences holds nothing until
 * that call. After it, only a boot-completed broadcast with the preference set starts the server,
 * and any other action is ignored.
 */
package com.telmevik.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telmevik.app.data.local.prefs.AppPreferences;
import com.telmevik.app.service.FtpServerService;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import javax.inject.Inject;

/**
 * Starts the FTP server after boot when auto_start_on_boot is on.
 */
public class BootReceiver extends BroadcastReceiver {
  @Inject
  AppPreferences appPreferences;

  @Override
  public void onReceive(Context context, Intent intent) {
    ((BootReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
        .injectBootReceiver(this);
    if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())
        && appPreferences.get(AppPreferences.AUTO_START_ON_BOOT)) {
      FtpServerService.start(context);
    }
  }
}
