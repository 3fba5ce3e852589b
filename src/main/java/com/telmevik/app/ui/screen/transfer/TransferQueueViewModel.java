/*
 * Exposes the live transfer queue and forwards pause, resume and cancel by transfer id to
 * TransferRepository; the queue screen redraws from the LiveData when a status changes.
 */
package com.telmevik.app.ui.screen.transfer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.telmevik.app.data.local.db.entity.TransferEntity;
import com.telmevik.app.domain.repository.TransferRepository;

import java.util.List;

import javax.inject.Inject;

public class TransferQueueViewModel extends ViewModel {
  private final TransferRepository transferRepository;

  @Inject
  public TransferQueueViewModel(TransferRepository transferRepository) {
    this.transferRepository = transferRepository;
  }

  public LiveData<List<TransferEntity>> getQueue() {
    return transferRepository.getQueue();
  }

  public void pause(long id) {
    transferRepository.pause(id);
  }

  public void resume(long id) {
    transferRepository.resume(id);
  }

  public void cancel(long id) {
    transferRepository.cancel(id);
  }
}
