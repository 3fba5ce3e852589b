/*
 * Room access to FTP accounts: a live list sorted by username for display, and a blocking lookup
 * used at login.
 */
package com.telmevik.app.data.local.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.telmevik.app.data.local.db.entity.FtpUserEntity;

import java.util.List;

@Dao
public interface FtpUserDao {
  @Query("SELECT * FROM ftp_users ORDER BY username")
  LiveData<List<FtpUserEntity>> getAll();

  @Query("SELECT * FROM ftp_users WHERE username = :username")
  FtpUserEntity find(String username);

  /**
   * REPLACE means adding a username that already exists overwrites its password instead of
   * failing.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(FtpUserEntity user);

  @Delete
  void delete(FtpUserEntity user);
}
