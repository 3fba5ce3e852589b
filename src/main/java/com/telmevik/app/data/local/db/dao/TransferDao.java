/*
 * Room access to the transfer table, where the status strings from TransferEntity decide which
 * list a row belongs to. Pause, resume and cancel go through setStatus along with the statuses
 * each move is allowed from. A row that has already moved on stays as it is, and the caller gets 0
 * changed rows.
 */
package com.telmevik.app.data.local.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.telmevik.app.data.local.db.entity.TransferEntity;

import java.util.Arrays;
import java.util.List;

@Dao
public interface TransferDao {
  /** Newest first. */
  @Query("SELECT * FROM transfers WHERE status IN (:statuses) ORDER BY id DESC")
  LiveData<List<TransferEntity>> getByStatus(List<String> statuses);

  @Query("SELECT COUNT(*) FROM transfers WHERE status IN (:statuses)")
  LiveData<Integer> countByStatus(List<String> statuses);

  @Query("SELECT * FROM transfers ORDER BY id DESC LIMIT :limit")
  LiveData<List<TransferEntity>> getRecent(int limit);

  /** The oldest transfer with this status, or null. */
  @Query("SELECT * FROM transfers WHERE status = :status ORDER BY id LIMIT 1")
  TransferEntity getFirst(String status);

  /**
   * Null when no transfer has this id.
   */
  @Query("SELECT status FROM transfers WHERE id = :id")
  String getStatus(long id);

  @Insert
  long insert(TransferEntity transfer);

  /** Moves a transfer to a status, only from one of the given ones; returns the rows changed. */
  @Query("UPDATE transfers SET status = :status, error = :error WHERE id = :id AND status IN (:from)")
  int setStatus(long id, String status, String error, List<String> from);

  /**
   * Writes progress whatever the status, so a paused row keeps its offset for a later resume.
   */
  @Query("UPDATE transfers SET bytesTransferred = :bytes WHERE id = :id")
  void setProgress(long id, long bytes);

  /**
   * Moves QUEUED or RUNNING to PAUSED and clears error; for example, pause on a COMPLETED row
   * returns 0.
   */
  default int pause(long id) {
    return setStatus(id, TransferEntity.PAUSED, null,
        Arrays.asList(TransferEntity.QUEUED, TransferEntity.RUNNING));
  }

  /**
   * Only a PAUSED row goes back to QUEUED; any other status leaves the row unchanged and returns
   * 0.
   */
  default int resume(long id) {
    return setStatus(id, TransferEntity.QUEUED, null, Arrays.asList(TransferEntity.PAUSED));
  }

  /**
   * Any status in ACTIVE becomes CANCELLED, and ended transfers are left alone.
   */
  default int cancel(long id) {
    return setStatus(id, TransferEntity.CANCELLED, null, TransferEntity.ACTIVE);
  }

  @Query("DELETE FROM transfers WHERE status IN (:statuses)")
  void deleteByStatus(List<String> statuses);
}
