/*
 * Declares what the UI can do with transfers: observe their lists and counts, queue a download or
 * upload for a profile, and change one transfer's state by its id.
 */
package com.telmevik.app.domain.repository;

import android.net.Uri;

import androidx.lifecycle.LiveData;

import com.telmevik.app.data.local.db.entity.ProfileEntity;
import com.telmevik.app.data.local.db.entity.TransferEntity;

import java.util.List;

/**
 * Downloads and uploads: queueing them, their queue and their history.
 */
public interface TransferRepository {
  /** Queued, running and paused transfers, newest first. */
  LiveData<List<TransferEntity>> getQueue();

  /** Completed, failed and cancelled transfers, newest first. */
  LiveData<List<TransferEntity>> getHistory();

  /**
   * Counts the same transfers that getQueue lists; the home screen observes it.
   */
  LiveData<Integer> getActiveCount();

  LiveData<List<TransferEntity>> getRecent();

  /** Queues a remote file of the profile for download into app storage. */
  void download(ProfileEntity profile, String remotePath, long size);

  /** Queues a local document for upload into a remote folder of the profile. */
  void upload(ProfileEntity profile, Uri document, String remoteDirectory);

  void pause(long id);

  void resume(long id);

  void cancel(long id);

  void clearHistory();
}
