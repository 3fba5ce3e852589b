/*
 * Builds TransferHistoryViewModel instances for Dagger: the factory stores a Provider of
 * TransferRepository, and each get() takes a repository from it and passes it to newInstance,
 * which calls the view model constructor.
 */
package com.telmevik.app.ui.screen.transfer;

import com.telmevik.app.domain.repository.TransferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferHistoryViewModel_Factory implements Factory<TransferHistoryViewModel> {
  private final Provider<TransferRepository> transferRepositoryProvider;

  public TransferHistoryViewModel_Factory(
      Provider<TransferRepository> transferRepositoryProvider) {
    this.transferRepositoryProvider = transferRepositoryProvider;
  }

  @Override
  public TransferHistoryViewModel get() {
    // The provider is queried on each call rather than once, so the repository's scoping decides
    // whether view models share it.
    return newInstance(transferRepositoryProvider.get());
  }

  public static TransferHistoryViewModel_Factory create(
      Provider<TransferRepository> transferRepositoryProvider) {
    return new TransferHistoryViewModel_Factory(transferRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without a Provider.
   */
  public static TransferHistoryViewModel newInstance(TransferRepository transferRepository) {
    return new TransferHistoryViewModel(transferRepository);
  }
}
