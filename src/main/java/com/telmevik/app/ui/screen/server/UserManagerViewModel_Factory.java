/*
 * Builds UserManagerViewModel instances for Dagger from a single ServerRepository provider.
 * create() wraps the provider. get() fetches the repository and passes it to newInstance, which
 * calls the constructor. newInstance serves callers that already hold a repository.
 */
package com.telmevik.app.ui.screen.server;

import com.telmevik.app.domain.repository.ServerRepository;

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
public final class UserManagerViewModel_Factory implements Factory<UserManagerViewModel> {
  private final Provider<ServerRepository> serverRepositoryProvider;

  public UserManagerViewModel_Factory(Provider<ServerRepository> serverRepositoryProvider) {
    this.serverRepositoryProvider = serverRepositoryProvider;
  }

  @Override
  public UserManagerViewModel get() {
    // Each call creates a new view model; whether the repository is shared follows the provider's
    // scope.
    return newInstance(serverRepositoryProvider.get());
  }

  public static UserManagerViewModel_Factory create(
      Provider<ServerRepository> serverRepositoryProvider) {
    return new UserManagerViewModel_Factory(serverRepositoryProvider);
  }

  public static UserManagerViewModel newInstance(ServerRepository serverRepository) {
    return new UserManagerViewModel(serverRepository);
  }
}
