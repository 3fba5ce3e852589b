/*
 * Declares the server side's storage: port and root directory as plain getters and setters, and
 * the accounts as a live list with add, delete and a lookup by name.
 */
package com.telmevik.app.domain.repository;

import androidx.lifecycle.LiveData;

import com.telmevik.app.data.local.db.entity.FtpUserEntity;

import java.util.List;

/**
 * The FTP server's settings and accounts.
 */
public interface ServerRepository {
  int getPort();

  void setPort(int port);

  String getRootDirectory();

  void setRootDirectory(String path);

  LiveData<List<FtpUserEntity>> getUsers();

  /** Returns false, and adds nothing, when the name or the password is empty. */
  boolean addUser(String username, String password);

  void deleteUser(FtpUserEntity user);

  /** Blocking: the account of that name, or null. */
  FtpUserEntity findUser(String username);
}
