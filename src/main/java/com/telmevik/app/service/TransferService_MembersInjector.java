/*
 * Fills the transferDao and ftpClientManager fields of an already constructed TransferService from
 * two Dagger providers. injectMembers takes one value from each provider and passes it to the
 * matching static setter, which writes the field directly. The setters can be used alone with
 * ready objects. Because they assign fields directly, those TransferService fields must stay
 * non-private within this package.
 */
package com.telmevik.app.service;

import com.telmevik.app.data.local.db.dao.TransferDao;
import com.telmevik.app.data.network.ftp.FtpClientManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TransferService_MembersInjector implements MembersInjector<TransferService> {
  private final Provider<TransferDao> transferDaoProvider;

  private final Provider<FtpClientManager> ftpClientManagerProvider;

  public TransferService_MembersInjector(Provider<TransferDao> transferDaoProvider,
      Provider<FtpClientManager> ftpClientManagerProvider) {
    this.transferDaoProvider = transferDaoProvider;
    this.ftpClientManagerProvider = ftpClientManagerProvider;
  }

  public static MembersInjector<TransferService> create(Provider<TransferDao> transferDaoProvider,
      Provider<FtpClientManager> ftpClientManagerProvider) {
    return new TransferService_MembersInjector(transferDaoProvider, ftpClientManagerProvider);
  }

  @Override
  public void injectMembers(TransferService instance) {
    // Each call queries both providers afresh, the DAO first; sharing of instances across services
    // follows each provider's scope.
    injectTransferDao(instance, transferDaoProvider.get());
    injectFtpClientManager(instance, ftpClientManagerProvider.get());
  }

  public static void injectTransferDao(TransferService instance, TransferDao transferDao) {
    instance.transferDao = transferDao;
  }

  public static void injectFtpClientManager(TransferService instance,
      FtpClientManager ftpClientManager) {
    instance.ftpClientManager = ftpClientManager;
  }
}
