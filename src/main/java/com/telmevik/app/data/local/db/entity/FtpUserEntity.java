/*
 * One row of ftp_users, keyed by username, so each name holds at most one account.
 */
package com.telmevik.app.data.local.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An account that may log in to the app's FTP server.
 */
@Entity(tableName = "ftp_users")
public class FtpUserEntity {
  @PrimaryKey
  @NonNull
  public String username;

  /**
   * Stored as given and compared with equals at FTP login.
   */
  public String password;

  public FtpUserEntity(@NonNull String username, String password) {
    this.username = username;
    this.password = password;
  }
}
