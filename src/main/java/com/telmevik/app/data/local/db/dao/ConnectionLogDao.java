/*
 * Room queries for the connection log: a live, newest-first list for display, single-event
 * inserts, and clearing all rows.
 */
package com.telmevik.app.data.local.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.telmevik.app.data.local.db.entity.ConnectionLogEntity;

import java.util.List;

@Dao
public interface ConnectionLogDao {
  /** Newest first. */
  @Query("SELECT * FROM connection_log ORDER BY id DESC")
  LiveData<List<ConnectionLogEntity>> getAll();

  @Insert
  void insert(ConnectionLogEntity entry);

  @Query("DELETE FROM connection_log")
  void clear();
}
