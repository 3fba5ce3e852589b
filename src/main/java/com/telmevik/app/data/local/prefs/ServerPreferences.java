/*
 * Keeps the FTP server's port and root folder in the private "server" SharedPreferences file,
 * using defaults until a value is set.
 */
package com.telmevik.app.data.local.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The FTP server's port and root directory.
 */
@Singleton
public class ServerPreferences {
  public static final int DEFAULT_PORT = 2121;

  private final Context context;

  private final SharedPreferences prefs;

  @Inject
  public ServerPreferences(@ApplicationContext Context context) {
    this.context = context;
    this.prefs = context.getSharedPreferences("server", Context.MODE_PRIVATE);
  }

  public int getPort() {
    return prefs.getInt("port", DEFAULT_PORT);
  }

  public void setPort(int port) {
    prefs.edit().putInt("port", port).apply();
  }

  /** App-specific storage, which needs no permission, unless another folder is set. */
  public String getRootDirectory() {
    // External app storage can be unavailable, giving null, and internal files storage is used
    // then. The default is worked out on each call and never stored.
    File dir = context.getExternalFilesDir(null);
    return prefs.getString("root", (dir != null ? dir : context.getFilesDir()).getAbsolutePath());
  }

  /**
   * The path is stored as given, without any check.
   */
  public void setRootDirectory(String path) {
    prefs.edit().putString("root", path).apply();
  }
}
