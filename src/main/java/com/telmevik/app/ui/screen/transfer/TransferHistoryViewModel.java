/*
 * Gives the history screen its list of ended transfers and clears it, both through
 * TransferRepository. In the tests, a queued transfer never appears here.
 */
package com.telmevik.app.ui.screen.transfer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.telmevik.app.data.local.db.entity.TransferEntity;
import com.telmevik.app.domain.repository.TransferRepository;

import java.util.List;

import javax.inject.Inject;

public class TransferHistoryViewModel extends ViewModel {
  private final TransferRepository transferRepository;

  @Inject
  public TransferHistoryViewModel(TransferRepository transferRepository) {
    this.transferRepository = transferRepository;
  }

  /** Newest first. */
  public LiveData<List<TransferEntity>> getHistory() {
    return transferRepository.getHistory();
  }

  public void clear() {
    // Once the repository removes the entries, the LiveData from getHistory updates the list.
    transferRepository.clearHistory();
  }
}
