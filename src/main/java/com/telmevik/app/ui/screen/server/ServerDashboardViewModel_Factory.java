/*
 * Builds ServerDashboardViewModel instances for Dagger from three providers: the server
 * repository, the transfer repository and the FTP server manager. create() wraps them in a
 * factory. get() pulls one value from each provider and forwards them to newInstance, which calls
 * the view model's constructor. newInstance is also usable directly with ready dependencies.
 */
package com.telmevik.app.ui.screen.server;

import com.telmevik.app.data.network.ftp.FtpServerManager;
import com.telmevik.app.domain.repository.ServerRepository;
import com.telmevik.app.domain.repository.TransferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ServerDashboardViewModel_Factory implements Factory<ServerDashboardViewModel> {
  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<TransferRepository> transferRepositoryProvider;

  private final Provider<FtpServerManager> ftpServerManagerProvider;

  public ServerDashboardViewModel_Factory(Provider<ServerRepository> serverRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<FtpServerManager> ftpServerManagerProvider) {
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.transferRepositoryProvider = transferRepositoryProvider;
    this.ftpServerManagerProvider = ftpServerManagerProvider;
  }

  @Override
  public ServerDashboardViewModel get() {
    // Providers are queried in constructor order on every call. Each call yields a fresh view
    // model, whose dependencies may be shared according to the providers' scopes.
    return newInstance(serverRepositoryProvider.get(), transferRepositoryProvider.get(), ftpServerManagerProvider.get());
  }

  public static ServerDashboardViewModel_Factory create(
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<FtpServerManager> ftpServerManagerProvider) {
    return new ServerDashboardViewModel_Factory(serverRepositoryProvider, transferRepositoryProvider, ftpServerManagerProvider);
  }

  // Arguments are passed positionally, so the order must match ServerDashboardViewModel's
  // constructor.
  public static ServerDashboardViewModel newInstance(ServerRepository serverRepository,
      TransferRepository transferRepository, FtpServerManager ftpServerManager) {
    return new ServerDashboardViewModel(serverRepository, transferRepository, ftpServerManager);
  }
}
