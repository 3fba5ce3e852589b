/*
 * Gathers for the home page the server state from FtpServerManager and the counts from the profile
 * and transfer repositories, passing each through unchanged. The running state and the counts are
 * LiveData; the address is a plain value read on demand.
 */
package com.telmevik.app.ui.screen.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.telmevik.app.data.network.ftp.FtpServerManager;
import com.telmevik.app.domain.repository.ProfileRepository;
import com.telmevik.app.domain.repository.ServerRepository;
import com.telmevik.app.domain.repository.TransferRepository;

import javax.inject.Inject;

public class HomeViewModel extends ViewModel {
  private final ProfileRepository profileRepository;

  private final TransferRepository transferRepository;

  private final FtpServerManager ftpServerManager;

  @Inject
  public HomeViewModel(ServerRepository serverRepository, ProfileRepository profileRepository,
      TransferRepository transferRepository, FtpServerManager ftpServerManager) {
    this.profileRepository = profileRepository;
    this.transferRepository = transferRepository;
    this.ftpServerManager = ftpServerManager;
  }

  public LiveData<Boolean> getServerRunning() {
    return ftpServerManager.getRunning();
  }

  public String getServerAddress() {
    // Not LiveData: the caller reads the address when it needs it, as HomeScreen does whenever the
    // running flag changes.
    return ftpServerManager.getAddress();
  }

  public LiveData<Integer> getProfileCount() {
    return profileRepository.getProfileCount();
  }

  public LiveData<Integer> getActiveTransferCount() {
    return transferRepository.getActiveCount();
  }
}
