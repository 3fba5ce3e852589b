/*
 * Room database for profiles, FTP accounts, transfers and the connection log, at schema version 1
 * with no schema file exported. Room supplies the implementation of the four abstract DAO getters.
 * IO is one shared worker thread, so repository writes queued on it run one at a time in the order
 * they were queued.
 */
package com.telmevik.app.data.local.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.telmevik.app.data.local.db.dao.ConnectionLogDao;
import com.telmevik.app.data.local.db.dao.FtpUserDao;
import com.telmevik.app.data.local.db.dao.ProfileDao;
import com.telmevik.app.data.local.db.dao.TransferDao;
import com.telmevik.app.data.local.db.entity.ConnectionLogEntity;
import com.telmevik.app.data.local.db.entity.FtpUserEntity;
import com.telmevik.app.data.local.db.entity.ProfileEntity;
import com.telmevik.app.data.local.db.entity.TransferEntity;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

@Database(
    entities = {ProfileEntity.class, FtpUserEntity.class, TransferEntity.class,
        ConnectionLogEntity.class},
    version = 1,
    exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
  /** Runs writes off the main thread, in the order they are asked for. */
  public static final Executor IO = Executors.newSingleThreadExecutor();

  public abstract ProfileDao profileDao();

  public abstract FtpUserDao ftpUserDao();

  public abstract TransferDao transferDao();

  public abstract ConnectionLogDao connectionLogDao();
}
