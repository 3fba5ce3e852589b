/*
 * Gathers the FTP server's settings and accounts: the port and root directory come from
 * ServerPreferences, and the accounts from FtpUserDao. Account writes run on AppDatabase.IO, while
 * findUser blocks on the caller's thread.
 */
package com.telmevik.app.data.repository;

import androidx.lifecycle.LiveData;

import com.telmevik.app.data.local.db.AppDatabase;
import com.telmevik.app.data.local.db.dao.FtpUserDao;
import com.telmevik.app.data.local.db.entity.FtpUserEntity;
import com.telmevik.app.data.local.prefs.ServerPreferences;
import com.telmevik.app.domain.repository.ServerRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ServerRepositoryImpl implements ServerRepository {
  private final ServerPreferences serverPreferences;

  private final FtpUserDao ftpUserDao;

  @Inject
  public ServerRepositoryImpl(ServerPreferences serverPreferences, FtpUserDao ftpUserDao) {
    this.serverPreferences = serverPreferences;
    this.ftpUserDao = ftpUserDao;
  }

  @Override
  public int getPort() {
    return serverPreferences.getPort();
  }

  @Override
  public void setPort(int port) {
    serverPreferences.setPort(port);
  }

  @Override
  public String getRootDirectory() {
    return serverPreferences.getRootDirectory();
  }

  @Override
  public void setRootDirectory(String path) {
    serverPreferences.setRootDirectory(path);
  }

  @Override
  public LiveData<List<FtpUserEntity>> getUsers() {
    return ftpUserDao.getAll();
  }

  @Override
  public boolean addUser(String username, String password) {
    // Both fields must be non-empty; a rejected account is not queued, and the method returns
    // false.
    if (username.isEmpty() || password.isEmpty()) {
      return false;
    }
    // An existing username is replaced, so this also changes a password.
    AppDatabase.IO.execute(() -> ftpUserDao.insert(new FtpUserEntity(username, password)));
    return true;
  }

  @Override
  public void deleteUser(FtpUserEntity user) {
    AppDatabase.IO.execute(() -> ftpUserDao.delete(user));
  }

  /**
   * Blocking query that returns null when the account is absent; FtpServerManager calls it on its
   * own threads at each login.
   */
  @Override
  public FtpUserEntity findUser(String username) {
    return ftpUserDao.find(username);
  }
}
