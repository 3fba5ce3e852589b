/*
 * Builds ConnectionLogViewModel instances for Dagger from a single ConnectionLogDao provider.
 * create() wraps the provider. get() fetches the DAO and passes it to newInstance, which calls the
 * constructor. newInstance serves callers that already hold a DAO.
 */
package com.telmevik.app.ui.screen.server;

import com.telmevik.app.data.local.db.dao.ConnectionLogDao;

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
public final class ConnectionLogViewModel_Factory implements Factory<ConnectionLogViewModel> {
  private final Provider<ConnectionLogDao> connectionLogDaoProvider;

  public ConnectionLogViewModel_Factory(Provider<ConnectionLogDao> connectionLogDaoProvider) {
    this.connectionLogDaoProvider = connectionLogDaoProvider;
  }

  @Override
  public ConnectionLogViewModel get() {
    // A new view model is built on every call; whether the DAO is shared depends on the provider's
    // scope.
    return newInstance(connectionLogDaoProvider.get());
  }

  public static ConnectionLogViewModel_Factory create(
      Provider<ConnectionLogDao> connectionLogDaoProvider) {
    return new ConnectionLogViewModel_Factory(connectionLogDaoProvider);
  }

  public static ConnectionLogViewModel newInstance(ConnectionLogDao connectionLogDao) {
    return new ConnectionLogViewModel(connectionLogDao);
  }
}
