/*
 * Builds HomeViewModel instances for Dagger from four providers: the server, profile and transfer
 * repositories, and the FTP server manager. create() wraps the providers in a factory. get() draws
 * one value from each provider and passes them to newInstance, which calls the HomeViewModel
 * constructor. newInstance can also be called directly when all four dependencies are already in
 * hand.
 */
package com.telmevik.app.ui.screen.home;

import com.telmevik.app.data.network.ftp.FtpServerManager;
import com.telmevik.app.domain.repository.ProfileRepository;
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
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<TransferRepository> transferRepositoryProvider;

  private final Provider<FtpServerManager> ftpServerManagerProvider;

  public HomeViewModel_Factory(Provider<ServerRepository> serverRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<FtpServerManager> ftpServerManagerProvider) {
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.transferRepositoryProvider = transferRepositoryProvider;
    this.ftpServerManagerProvider = ftpServerManagerProvider;
  }

  @Override
  public HomeViewModel get() {
    // Providers are read in constructor-argument order on every call. Each get() returns a new
    // HomeViewModel, while the objects it receives may be shared, depending on each provider's
    // scope.
    return newInstance(serverRepositoryProvider.get(), profileRepositoryProvider.get(), transferRepositoryProvider.get(), ftpServerManagerProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<ServerRepository> serverRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<FtpServerManager> ftpServerManagerProvider) {
    return new HomeViewModel_Factory(serverRepositoryProvider, profileRepositoryProvider, transferRepositoryProvider, ftpServerManagerProvider);
  }

  // Parameter order must match HomeViewModel's constructor exactly, because the arguments are
  // passed positionally.
  public static HomeViewModel newInstance(ServerRepository serverRepository,
      ProfileRepository profileRepository, TransferRepository transferRepository,
      FtpServerManager ftpServerManager) {
    return new HomeViewModel(serverRepository, profileRepository, transferRepository, ftpServerManager);
  }
}
