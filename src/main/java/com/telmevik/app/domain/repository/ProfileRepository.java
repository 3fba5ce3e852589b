/*
 * Declares what the client side needs from stored connection profiles: a live list and a live
 * count to observe, and calls to add and delete.
 */
package com.telmevik.app.domain.repository;

import androidx.lifecycle.LiveData;

import com.telmevik.app.data.local.db.entity.ProfileEntity;

import java.util.List;

/**
 * The client connection profiles.
 */
public interface ProfileRepository {
  LiveData<List<ProfileEntity>> getProfiles();

  LiveData<Integer> getProfileCount();

  /** Returns false, and saves nothing, when the host is empty. */
  boolean addProfile(ProfileEntity profile);

  void deleteProfile(ProfileEntity profile);
}
