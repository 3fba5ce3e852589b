/*
 * Works off the transfer table. Every start command, whatever its action, adds a pass to a
 * single-thread executor, and the pass keeps taking the first QUEUED row and running it through
 * FtpClientManager until none are left. Pause and cancel from the notification only change the
 * row's status; the running transfer sees the change through its progress callback. Status writes
 * are guarded by the expected current status, so a row changed meanwhile is neither started nor
 * given a result.
 */
package com.telmevik.app.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.IBinder;

import com.telmevik.app.R;
import com.telmevik.app.TelmeVikApplication;
import com.telmevik.app.data.local.db.AppDatabase;
import com.telmevik.app.data.local.db.dao.TransferDao;
import com.telmevik.app.data.local.db.entity.TransferEntity;
import com.telmevik.app.data.network.ftp.FtpClientManager;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

/**
 * Runs the queued transfers one at a time, in order, off the main thread, and stops when the
 * queue is empty. Its notification shows the progress with pause and cancel actions.
 */
public class TransferService extends Service {
  static final String ACTION_PAUSE = "com.telmevik.app.action.PAUSE_TRANSFER";
  static final String ACTION_CANCEL = "com.telmevik.app.action.CANCEL_TRANSFER";
  static final String EXTRA_ID = "id";

  private static final int NOTIFICATION_ID = 2;

  @Inject
  TransferDao transferDao;

  @Inject
  FtpClientManager ftpClientManager;

  /**
   * One thread runs transfers strictly one after another, and later passes wait behind the current
   * one.
   */
  private final ExecutorService worker = Executors.newSingleThreadExecutor();

  private NotificationManager notificationManager;

  @Override
  public void onCreate() {
    ((TransferService_GeneratedInjector) new ServiceComponentManager(this).generatedComponent())
        .injectTransferService(this);
    super.onCreate();
    notificationManager = getSystemService(NotificationManager.class);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    String action = intent == null ? null : intent.getAction();
    if (ACTION_PAUSE.equals(action) || ACTION_CANCEL.equals(action)) {
      long id = intent.getLongExtra(EXTRA_ID, -1);
      // Runs on the database executor rather than the worker, because the worker is busy with the
      // very transfer being paused or cancelled.
      AppDatabase.IO.execute(() -> {
        if (ACTION_PAUSE.equals(action)) {
          transferDao.pause(id);
        } else {
          transferDao.cancel(id);
        }
      });
    }
    // The last start's task is the one that may stop the service.
    worker.execute(() -> {
      for (TransferEntity t; (t = transferDao.getFirst(TransferEntity.QUEUED)) != null; ) {
        run(t);
      }
      stopForeground(STOP_FOREGROUND_REMOVE);
      // Passes run in start order, so the latest one runs last. With starts 1 and 2, pass 1 drains
      // the queue and stopSelf(1) is ignored; then pass 2 finds nothing and stopSelf(2) stops the
      // service.
      stopSelf(startId);
    });
    return START_NOT_STICKY;
  }

  private void run(TransferEntity transfer) {
    // Claims the row only while it is still QUEUED. Zero rows changed means its status moved since
    // getFirst, so the row is skipped.
    if (transferDao.setStatus(transfer.id, TransferEntity.RUNNING, null,
        Arrays.asList(TransferEntity.QUEUED)) == 0) {
      return;
    }
    startForeground(NOTIFICATION_ID, progress(transfer, transfer.bytesTransferred));
    String status;
    String error = null;
    try {
      boolean completed = ftpClientManager.transfer(transfer, done -> {
        transferDao.setProgress(transfer.id, done);
        notificationManager.notify(NOTIFICATION_ID, progress(transfer, done));
        // The answer is true only while the row is still RUNNING; this is how a pause or cancel
        // written on another thread reaches the transfer.
        return TransferEntity.RUNNING.equals(transferDao.getStatus(transfer.id));
      });
      if (!completed) {
        // The row keeps the status that stopped it, and no result notification is posted.
        return;
      }
      status = TransferEntity.COMPLETED;
    } catch (Exception e) {
      status = TransferEntity.FAILED;
      // String.valueOf turns a null message into "null", so error is non-null and the failure
      // title is picked below.
      error = String.valueOf(e.getMessage());
    }
    // Requiring RUNNING means a cancel that lands after the last byte isn't overwritten by
    // COMPLETED.
    if (transferDao.setStatus(transfer.id, status, error,
        Arrays.asList(TransferEntity.RUNNING)) > 0) {
      notificationManager.notify((int) transfer.id + NOTIFICATION_ID,
          new Notification.Builder(this, TelmeVikApplication.CHANNEL_TRANSFER)
              .setSmallIcon(transfer.upload ? R.drawable.ic_upload : R.drawable.ic_download)
              .setContentTitle(getString(error == null ? R.string.transfer_complete
                  : R.string.transfer_failed))
              .setContentText(transfer.fileName)
              .build());
    }
  }

  private Notification progress(TransferEntity transfer, long done) {
    return new Notification.Builder(this, TelmeVikApplication.CHANNEL_TRANSFER)
        .setSmallIcon(transfer.upload ? R.drawable.ic_upload : R.drawable.ic_download)
        .setContentTitle(getString(transfer.upload ? R.string.uploading : R.string.downloading))
        .setContentText(transfer.fileName)
        .setOngoing(true)
        .setOnlyAlertOnce(true)
        .setProgress(100, transfer.size > 0 ? (int) (done * 100 / transfer.size) : 0,
            transfer.size <= 0)
        .addAction(action(transfer, ACTION_PAUSE, R.drawable.ic_pause, R.string.pause))
        .addAction(action(transfer, ACTION_CANCEL, R.drawable.ic_cancel, R.string.cancel))
        .build();
  }

  private Notification.Action action(TransferEntity transfer, String action, int icon, int title) {
    Intent intent = new Intent(this, TransferService.class).setAction(action)
        .putExtra(EXTRA_ID, transfer.id);
    PendingIntent pending = PendingIntent.getService(this, (int) transfer.id, intent,
        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    return new Notification.Action.Builder(Icon.createWithResource(this, icon), getString(title),
        pending).build();
  }

  @Override
  public void onDestroy() {
    worker.shutdown();
    super.onDestroy();
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
