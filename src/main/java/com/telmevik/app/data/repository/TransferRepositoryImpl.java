/*
 * Turns transfer requests from the UI into rows of the transfers table, and starts TransferService
 * whenever a row may have become runnable. Every write runs on AppDatabase.IO, so the public
 * methods return at once. The reads hand back Room LiveData that the DAO keeps current. queue
 * inserts the row before it starts the service, so the service's worker already finds the new row
 * when it looks.
 */
package com.telmevik.app.data.repository;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;

import androidx.lifecycle.LiveData;

import com.telmevik.app.data.local.db.AppDatabase;
import com.telmevik.app.data.local.db.dao.TransferDao;
import com.telmevik.app.data.local.db.entity.ProfileEntity;
import com.telmevik.app.data.local.db.entity.TransferEntity;
import com.telmevik.app.domain.repository.TransferRepository;
import com.telmevik.app.service.TransferService;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.io.File;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps transfers in Room and starts TransferService whenever one is queued or resumed.
 */
@Singleton
public class TransferRepositoryImpl implements TransferRepository {
  private final Context context;

  private final TransferDao transferDao;

  @Inject
  public TransferRepositoryImpl(@ApplicationContext Context context, TransferDao transferDao) {
    this.context = context;
    this.transferDao = transferDao;
  }

  @Override
  public LiveData<List<TransferEntity>> getQueue() {
    return transferDao.getByStatus(TransferEntity.ACTIVE);
  }

  @Override
  public LiveData<List<TransferEntity>> getHistory() {
    return transferDao.getByStatus(TransferEntity.ENDED);
  }

  @Override
  public LiveData<Integer> getActiveCount() {
    return transferDao.countByStatus(TransferEntity.ACTIVE);
  }

  @Override
  public LiveData<List<TransferEntity>> getRecent() {
    return transferDao.getRecent(5);
  }

  @Override
  public void download(ProfileEntity profile, String remotePath, long size) {
    // The name is the text after the last slash, e.g. "/pub/a.txt" gives "a.txt". With no slash,
    // lastIndexOf gives -1, so the substring starts at 0 and "a.txt" stays "a.txt".
    String name = remotePath.substring(remotePath.lastIndexOf('/') + 1);
    // getExternalFilesDir returns null when external storage is unavailable, so the next line
    // falls back to internal files storage.
    File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    String local = new File(dir != null ? dir : context.getFilesDir(), name).getPath();
    AppDatabase.IO.execute(() -> queue(
        new TransferEntity(profile.id, false, remotePath, local, name, size)));
  }

  @Override
  public void upload(ProfileEntity profile, Uri document, String remoteDirectory) {
    AppDatabase.IO.execute(() -> {
      String name = document.getLastPathSegment();
      long size = -1;
      // The content resolver is queried on the IO thread. When it returns no row, the name stays
      // the URI's last path segment and the size stays -1 for unknown.
      try (Cursor c = context.getContentResolver().query(document, null, null, null, null)) {
        if (c != null && c.moveToFirst()) {
          name = c.getString(c.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
          size = c.getLong(c.getColumnIndexOrThrow(OpenableColumns.SIZE));
        }
      }
      // Joins folder and name with exactly one slash: "/pub" and "/pub/" both give "/pub/a.txt".
      String remote = remoteDirectory.endsWith("/") ? remoteDirectory + name
          : remoteDirectory + "/" + name;
      queue(new TransferEntity(profile.id, true, remote, document.toString(), name, size));
    });
  }

  private void queue(TransferEntity transfer) {
    transferDao.insert(transfer);
    startService();
  }

  private void startService() {
    context.startService(new Intent(context, TransferService.class));
  }

  @Override
  public void pause(long id) {
    AppDatabase.IO.execute(() -> transferDao.pause(id));
  }

  @Override
  public void resume(long id) {
    AppDatabase.IO.execute(() -> {
      // The service is started only when the DAO reports at least one changed row, so an id it
      // didn't update doesn't wake the service.
      if (transferDao.resume(id) > 0) {
        startService();
      }
    });
  }

  @Override
  public void cancel(long id) {
    AppDatabase.IO.execute(() -> transferDao.cancel(id));
  }

  @Override
  public void clearHistory() {
    AppDatabase.IO.execute(() -> transferDao.deleteByStatus(TransferEntity.ENDED));
  }
}
