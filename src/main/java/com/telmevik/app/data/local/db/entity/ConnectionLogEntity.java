/*
 * One row of the connection_log table, written by FtpServerManager for each session event.
 */
package com.telmevik.app.data.local.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One event of a client session on the FTP server: connect, login, transfer or disconnect.
 */
@Entity(tableName = "connection_log")
public class ConnectionLogEntity {
  @PrimaryKey(autoGenerate = true)
  public long id;

  public long timestamp;

  public String clientAddress;

  /**
   * One of CONNECT, DISCONNECT, LOGIN, LOGIN_FAILED, UPLOAD or DOWNLOAD, as FtpServerManager
   * writes it.
   */
  public String event;

  /**
   * The user name for logins, the path argument for transfers, and null for connect and
   * disconnect.
   */
  public String detail;

  public ConnectionLogEntity(long timestamp, String clientAddress, String event, String detail) {
    this.timestamp = timestamp;
    this.clientAddress = clientAddress;
    this.event = event;
    this.detail = detail;
  }
}
