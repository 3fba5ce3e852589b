/*
 * Handles the client side of FTP. Every call opens its own connection with connect and disconnects
 * in a finally block, so no connection outlives a call. transfer loads the profile by id and
 * resumes at the transfer's saved offset. It copies in 32 KiB chunks and reports each step to
 * Progress, which can stop it.
 */
package com.telmevik.app.data.network.ftp;

import android.content.Context;
import android.net.Uri;

import com.telmevik.app.data.local.db.dao.ProfileDao;
import com.telmevik.app.data.local.db.entity.ProfileEntity;
import com.telmevik.app.data.local.db.entity.TransferEntity;

import dagger.hilt.android.qualifiers.ApplicationContext;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The FTP client (commons-net): lists a profile's remote folders and runs transfers. Every call
 * blocks, so callers run it off the main thread.
 */
@Singleton
public class FtpClientManager {
  /** The server refused the profile's login. */
  public static class AuthenticationException extends IOException {
    public AuthenticationException(String message) {
      super(message);
    }
  }

  /** Told the bytes done so far; returns false to stop the transfer. */
  public interface Progress {
    boolean update(long bytesTransferred);
  }

  private final Context context;

  private final ProfileDao profileDao;

  @Inject
  public FtpClientManager(@ApplicationContext Context context, ProfileDao profileDao) {
    this.context = context;
    this.profileDao = profileDao;
  }

  /**
   * Uses a 10-second connect timeout. A refused login disconnects before throwing
   * AuthenticationException with the server's reply. A successful one switches to passive mode and
   * binary type, so bytes arrive unchanged.
   */
  private FTPClient connect(ProfileEntity profile) throws IOException {
    FTPClient client = new FTPClient();
    client.setConnectTimeout(10_000);
    client.connect(profile.host, profile.port);
    if (!client.login(profile.username, profile.password)) {
      String reply = client.getReplyString();
      client.disconnect();
      throw new AuthenticationException(reply);
    }
    client.enterLocalPassiveMode();
    client.setFileType(FTP.BINARY_FILE_TYPE);
    return client;
  }

  public List<FTPFile> list(ProfileEntity profile, String path) throws IOException {
    FTPClient client = connect(profile);
    try {
      // The connection is closed even when listing fails.
      return Arrays.asList(client.listFiles(path));
    } finally {
      client.disconnect();
    }
  }

  /**
   * Runs a transfer from the bytes it has already done. Returns true when it completed, false
   * when progress stopped it.
   */
  public boolean transfer(TransferEntity transfer, Progress progress) throws IOException {
    FTPClient client = connect(profileDao.getById(transfer.profileId));
    try {
      long done = transfer.bytesTransferred;
      // To resume, the server is asked to start at done; an upload skips the same number of local
      // bytes, and a download opens the file for append. Example: done = 4096 sends REST 4096 and
      // either skips 4096 bytes of the content URI or appends after byte 4096 of the local file.
      // done = 0 starts afresh and truncates the file.
      client.setRestartOffset(done);
      InputStream in;
      OutputStream out;
      if (transfer.upload) {
        in = context.getContentResolver().openInputStream(Uri.parse(transfer.localPath));
        in.skip(done);
        out = client.storeFileStream(transfer.remotePath);
      } else {
        out = new FileOutputStream(transfer.localPath, done > 0);
        in = client.retrieveFileStream(transfer.remotePath);
      }
      try (InputStream source = in; OutputStream target = out) {
        // A null stream means the server refused the data command, and its reply becomes the
        // error.
        if (source == null || target == null) {
          throw new IOException(client.getReplyString().trim());
        }
        byte[] buffer = new byte[32 * 1024];
        // read returns -1 at the end of the stream, which ends the loop. The running total done,
        // counted from the saved offset, is what progress sees.
        for (int n; (n = source.read(buffer)) > 0; ) {
          target.write(buffer, 0, n);
          done += n;
          // Stopping returns before completePendingCommand; the streams close and finally drops
          // the connection.
          if (!progress.update(done)) {
            return false;
          }
        }
      }
      // The server's final reply is read only after both streams are closed, and a failure there
      // throws even though all the bytes were sent.
      if (!client.completePendingCommand()) {
        throw new IOException(client.getReplyString().trim());
      }
      return true;
    } finally {
      client.disconnect();
    }
  }
}
