/*
 * A start intent starts FtpServerManager with the port and root directory from ServerPreferences,
 * then posts the ongoing notification with the address. A stop intent, including the one behind
 * the notification's action, ends the service, and onDestroy stops the server. Callers go through
 * the static start and stop helpers, which fill in the action.
 */
package com.telmevik.app.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.IBinder;
import android.widget.Toast;

import com.telmevik.app.R;
import com.telmevik.app.TelmeVikApplication;
import com.telmevik.app.data.local.prefs.ServerPreferences;
import com.telmevik.app.data.network.ftp.FtpServerManager;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import javax.inject.Inject;

/**
 * Keeps the FTP server running in the foreground, with a notification that can stop it.
 */
public class FtpServerService extends Service {
  public static final String ACTION_START = "com.telmevik.app.action.START_SERVER";
  public static final String ACTION_STOP = "com.telmevik.app.action.STOP_SERVER";

  @Inject
  FtpServerManager ftpServerManager;

  @Inject
  ServerPreferences serverPreferences;

  public static void start(Context context) {
    // startForegroundService obliges the service to call startForeground soon after;
    // onStartCommand does so once the server has started.
    context.startForegroundService(intent(context, ACTION_START));
  }

  public static void stop(Context context) {
    // A plain start is enough here, because for this action the service only calls stopSelf.
    context.startService(intent(context, ACTION_STOP));
  }

  private static Intent intent(Context context, String action) {
    return new Intent(context, FtpServerService.class).setAction(action);
  }

  @Override
  public void onCreate() {
    ((FtpServerService_GeneratedInjector) new ServiceComponentManager(this).generatedComponent())
        .injectFtpServerService(this);
    super.onCreate();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // A null intent, as the system delivers when restarting a START_STICKY service, is treated as
    // a start.
    if (intent != null && ACTION_STOP.equals(intent.getAction())) {
      stopSelf();
      return START_NOT_STICKY;
    }
    try {
      ftpServerManager.start(serverPreferences.getPort(), serverPreferences.getRootDirectory());
    } catch (Exception e) {
      // Any exception from starting shows a toast and ends the service, so no notification claims
      // that the server is running.
      Toast.makeText(this, R.string.error_starting_server, Toast.LENGTH_LONG).show();
      stopSelf();
      return START_NOT_STICKY;
    }
    PendingIntent stop = PendingIntent.getService(this, 0, intent(this, ACTION_STOP),
        PendingIntent.FLAG_IMMUTABLE);
    startForeground(1, new Notification.Builder(this, TelmeVikApplication.CHANNEL_SERVER)
        .setSmallIcon(R.drawable.ic_server)
        .setContentTitle(getString(R.string.server_running))
        .setContentText(ftpServerManager.getAddress())
        .setOngoing(true)
        .addAction(new Notification.Action.Builder(Icon.createWithResource(this, R.drawable.ic_stop),
            getString(R.string.stop_server), stop).build())
        .build());
    return START_STICKY;
  }

  @Override
  public void onDestroy() {
    // Stopping the server here covers both the stop action and the system destroying the service.
    ftpServerManager.stop();
    super.onDestroy();
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
