/*
 * One row of profiles, holding what FtpClientManager needs to connect and log in.
 */
package com.telmevik.app.data.local.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved FTP client connection profile.
 */
@Entity(tableName = "profiles")
public class ProfileEntity {
  /**
   * 0 until the row is inserted, when Room assigns the next id.
   */
  @PrimaryKey(autoGenerate = true)
  public long id;

  public String name;

  public String host;

  public int port;

  public String username;

  public String password;

  public ProfileEntity(String name, String host, int port, String username, String password) {
    this.name = name;
    this.host = host;
    this.port = port;
    this.username = username;
    this.password = password;
  }
}
