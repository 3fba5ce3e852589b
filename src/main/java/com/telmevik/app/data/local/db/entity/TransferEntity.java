/*
 * One row of transfers, created as QUEUED, moved through RUNNING or PAUSED, and ending as
 * COMPLETED, FAILED or CANCELLED. ACTIVE and ENDED split the statuses between the queue and
 * history lists.
 */
package com.telmevik.app.data.local.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Arrays;
import java.util.List;

/**
 * A download or upload between app storage and a profile's server, with its progress and status.
 */
@Entity(tableName = "transfers")
public class TransferEntity {
  public static final String QUEUED = "QUEUED";
  public static final String RUNNING = "RUNNING";
  public static final String PAUSED = "PAUSED";
  public static final String COMPLETED = "COMPLETED";
  public static final String FAILED = "FAILED";
  public static final String CANCELLED = "CANCELLED";

  /** Statuses of the queue: transfers that have not ended yet. */
  public static final List<String> ACTIVE = Arrays.asList(QUEUED, RUNNING, PAUSED);

  /** Statuses of the history: transfers that have ended. */
  public static final List<String> ENDED = Arrays.asList(COMPLETED, FAILED, CANCELLED);

  /**
   * Grows with each insert, so ordering by id orders transfers by when they were created.
   */
  @PrimaryKey(autoGenerate = true)
  public long id;

  public long profileId;

  /**
   * True sends localPath to remotePath; false fetches remotePath into localPath.
   */
  public boolean upload;

  /** Path of the file on the server. */
  public String remotePath;

  /** A file path for a download, a content URI for an upload. */
  public String localPath;

  public String fileName;

  public long size;

  /**
   * The offset a transfer resumes from; FtpClientManager restarts at this value rather than at 0.
   */
  public long bytesTransferred;

  public String status = QUEUED;

  /**
   * Message of the last failure; null unless it is set along with a status.
   */
  public String error;

  public TransferEntity(long profileId, boolean upload, String remotePath, String localPath,
      String fileName, long size) {
    this.profileId = profileId;
    this.upload = upload;
    this.remotePath = remotePath;
    this.localPath = localPath;
    this.fileName = fileName;
    this.size = size;
  }
}
