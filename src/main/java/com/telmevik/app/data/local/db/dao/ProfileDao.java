/*
 * Room access to saved client profiles: a live list and count for the UI, and a blocking lookup
 * and writes for background code.
 */
package com.telmevik.app.data.local.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.telmevik.app.data.local.db.entity.ProfileEntity;

import java.util.List;

@Dao
public interface ProfileDao {
  @Query("SELECT * FROM profiles ORDER BY name")
  LiveData<List<ProfileEntity>> getAll();

  @Query("SELECT COUNT(*) FROM profiles")
  LiveData<Integer> count();

  /**
   * Blocking; returns null when no profile has this id.
   */
  @Query("SELECT * FROM profiles WHERE id = :id")
  ProfileEntity getById(long id);

  /**
   * Returns the id Room generated for the new row.
   */
  @Insert
  long insert(ProfileEntity profile);

  @Delete
  void delete(ProfileEntity profile);
}
