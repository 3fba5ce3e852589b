/*
 * Hands the connection log screen its entries and clears the log; the entries come as a LiveData
 * from the DAO, so a clear shows on screen once the database reports the change.
 */
package com.telmevik.app.ui.screen.server;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.telmevik.app.data.local.db.AppDatabase;
import com.telmevik.app.data.local.db.dao.ConnectionLogDao;
import com.telmevik.app.data.local.db.entity.ConnectionLogEntity;

import java.util.List;

import javax.inject.Inject;

public class ConnectionLogViewModel extends ViewModel {
  private final ConnectionLogDao connectionLogDao;

  @Inject
  public ConnectionLogViewModel(ConnectionLogDao connectionLogDao) {
    this.connectionLogDao = connectionLogDao;
  }

  /** Newest first. */
  public LiveData<List<ConnectionLogEntity>> getEntries() {
    return connectionLogDao.getAll();
  }

  public void clear() {
    // The delete runs on the database's IO executor rather than the calling main thread, and
    // returns before it finishes.
    AppDatabase.IO.execute(connectionLogDao::clear);
  }
}
