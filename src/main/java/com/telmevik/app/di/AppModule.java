/*
 * Provides the single Room database, built once for the app's lifetime under the name telmevik.db,
 * and hands its DAOs to whatever Hilt injects.
 */
package com.telmevik.app.di;

import android.content.Context;

import androidx.room.Room;

import com.telmevik.app.data.local.db.AppDatabase;
import com.telmevik.app.data.local.db.dao.ConnectionLogDao;
import com.telmevik.app.data.local.db.dao.FtpUserDao;
import com.telmevik.app.data.local.db.dao.ProfileDao;
import com.telmevik.app.data.local.db.dao.TransferDao;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@Module
@InstallIn(SingletonComponent.class)
public final class AppModule {
  private AppModule() {
  }

  @Provides
  @Singleton
  static AppDatabase provideDatabase(@ApplicationContext Context context) {
    // Because of @Singleton, every DAO provided below comes from this one database instance, even
    // though the DAO providers themselves aren't scoped.
    return Room.databaseBuilder(context, AppDatabase.class, "telmevik.db").build();
  }

  @Provides
  static ProfileDao provideProfileDao(AppDatabase db) {
    return db.profileDao();
  }

  @Provides
  static FtpUserDao provideFtpUserDao(AppDatabase db) {
    return db.ftpUserDao();
  }

  @Provides
  static TransferDao provideTransferDao(AppDatabase db) {
    return db.transferDao();
  }

  @Provides
  static ConnectionLogDao provideConnectionLogDao(AppDatabase db) {
    return db.connectionLogDao();
  }
}
