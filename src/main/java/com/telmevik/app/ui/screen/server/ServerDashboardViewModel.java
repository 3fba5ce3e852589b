/*
 * Backs the server dashboard. The port and root directory are read from and saved to
 * ServerRepository, the running state and address come from FtpServerManager, and recent transfers
 * come from TransferRepository.
 */
package com.telmevik.app.ui.screen.server;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.telmevik.app.data.local.db.entity.TransferEntity;
import com.telmevik.app.data.network.ftp.FtpServerManager;
import com.telmevik.app.domain.repository.ServerRepository;
import com.telmevik.app.domain.repository.TransferRepository;

import java.util.List;

import javax.inject.Inject;

public class ServerDashboardViewModel extends ViewModel {
  private final ServerRepository serverRepository;

  private final TransferRepository transferRepository;

  private final FtpServerManager ftpServerManager;

  @Inject
  public ServerDashboardViewModel(ServerRepository serverRepository,
      TransferRepository transferRepository, FtpServerManager ftpServerManager) {
    this.serverRepository = serverRepository;
    this.transferRepository = transferRepository;
    this.ftpServerManager = ftpServerManager;
  }

  public LiveData<Boolean> getRunning() {
    return ftpServerManager.getRunning();
  }

  public String getAddress() {
    return ftpServerManager.getAddress();
  }

  public int getPort() {
    return serverRepository.getPort();
  }

  public String getRootDirectory() {
    return serverRepository.getRootDirectory();
  }

  /** Saves the port and the root directory; false, saving nothing, when the port is no number. */
  public boolean save(String port, String rootDirectory) {
    // The port is parsed and saved before the root directory is touched. So "2121" saves 2121 and
    // goes on, while "" or "21a" throws and returns false with both settings unchanged.
    try {
      serverRepository.setPort(Integer.parseInt(port));
    } catch (NumberFormatException e) {
      return false;
    }
    // This line is reached only after the port saved, so a bad port never leaves a new root beside
    // an old port.
    serverRepository.setRootDirectory(rootDirectory);
    return true;
  }

  public LiveData<List<TransferEntity>> getRecentTransfers() {
    return transferRepository.getRecent();
  }
}
