/*
 * Passes account listing, adding and deleting through to ServerRepository, whose LiveData user
 * list refreshes the screen after each change.
 */
package com.telmevik.app.ui.screen.server;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.telmevik.app.data.local.db.entity.FtpUserEntity;
import com.telmevik.app.domain.repository.ServerRepository;

import java.util.List;

import javax.inject.Inject;

public class UserManagerViewModel extends ViewModel {
  private final ServerRepository serverRepository;

  @Inject
  public UserManagerViewModel(ServerRepository serverRepository) {
    this.serverRepository = serverRepository;
  }

  public LiveData<List<FtpUserEntity>> getUsers() {
    return serverRepository.getUsers();
  }

  public boolean addUser(String username, String password) {
    // Surrounding spaces are trimmed from the username only; the password goes through unchanged.
    // The tests expect false for an empty password.
    return serverRepository.addUser(username.trim(), password);
  }

  public void deleteUser(FtpUserEntity user) {
    serverRepository.deleteUser(user);
  }
}
