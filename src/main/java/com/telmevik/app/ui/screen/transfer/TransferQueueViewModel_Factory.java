/*
 * Builds TransferQueueViewModel instances for Dagger: the factory stores a Provider of
 * TransferRepository, and each get() takes a repository from it and passes it to newInstance,
 * which calls the view model constructor.
 */
package com.telmevik.app.ui.screen.transfer;

import com.telmevik.app.domain.repository.TransferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferQueueViewModel_Factory implements Factory<TransferQueueViewModel> {
  private final Provider<TransferRepository> transferRepositoryProvider;

  public TransferQueueViewModel_Factory(
      Provider<TransferRepository> transferRepositoryProvider) {
    this.transferRepositoryProvider = transferRepositoryProvider;
  }

  @Override
  public TransferQueueViewModel get() {
    // The provider is queried on each call rather than once, so the repository's scoping decides
    // whether view models share it.
    return newInstance(transferRepositoryProvider.get());
  }

  public static TransferQueueViewModel_Factory create(
      Provider<TransferRepository> transferRepositoryProvider) {
    return new TransferQueueViewModel_Factory(transferRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without a Provider.
   */
  public static TransferQueueViewModel newInstance(TransferRepository transferRepository) {
    return new TransferQueueViewModel(transferRepository);
  }
}
