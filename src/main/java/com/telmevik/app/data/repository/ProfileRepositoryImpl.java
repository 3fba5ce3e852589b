/*
 * Serves profiles to the app. Reads come live from ProfileDao, and writes are queued on
 * AppDatabase.IO so the caller never waits for the database.
 */
package com.telmevik.app.data.repository;

import androidx.lifecycle.LiveData;

import com.telmevik.app.data.local.db.AppDatabase;
import com.telmevik.app.data.local.db.dao.ProfileDao;
import com.telmevik.app.data.local.db.entity.ProfileEntity;
import com.telmevik.app.domain.repository.ProfileRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ProfileRepositoryImpl implements ProfileRepository {
  private final ProfileDao profileDao;

  @Inject
  public ProfileRepositoryImpl(ProfileDao profileDao) {
    this.profileDao = profileDao;
  }

  @Override
  public LiveData<List<ProfileEntity>> getProfiles() {
    return profileDao.getAll();
  }

  @Override
  public LiveData<Integer> getProfileCount() {
    return profileDao.count();
  }

  @Override
  public boolean addProfile(ProfileEntity profile) {
    // An empty host is rejected, and nothing is queued.
    if (profile.host.isEmpty()) {
      return false;
    }
    // Returns true once the insert is queued, before the row exists; the generated id is not
    // passed back.
    AppDatabase.IO.execute(() -> profileDao.insert(profile));
    return true;
  }

  @Override
  public void deleteProfile(ProfileEntity profile) {
    // Queued after any earlier write on the same thread, so a delete never overtakes an insert
    // that was queued before it.
    AppDatabase.IO.execute(() -> profileDao.delete(profile));
  }
}
