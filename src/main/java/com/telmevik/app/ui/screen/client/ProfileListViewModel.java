/*
 * Holds both the profile list and the remote browser's state, and the activity shares it between
 * ProfileListScreen and RemoteBrowserScreen. browse picks the profile and lists the root; open and
 * up derive a new path from the current one and list that. Each listing runs on one network thread
 * and posts files, path and error together. So path changes only after a listing succeeds, and a
 * failure leaves an empty file list with an error resource.
 */
package com.telmevik.app.ui.screen.client;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telmevik.app.R;
import com.telmevik.app.data.local.db.entity.ProfileEntity;
import com.telmevik.app.data.network.ftp.FtpClientManager;
import com.telmevik.app.domain.repository.ProfileRepository;
import com.telmevik.app.domain.repository.TransferRepository;

import org.apache.commons.net.ftp.FTPFile;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

/**
 * The client profiles, and the remote browser of one of them with its downloads and uploads.
 */
public class ProfileListViewModel extends ViewModel {
  private final ProfileRepository profileRepository;

  private final TransferRepository transferRepository;

  private final FtpClientManager ftpClientManager;

  /**
   * One thread runs listings in the order they were requested, so a later folder's result is
   * posted after an earlier one's.
   */
  private final ExecutorService network = Executors.newSingleThreadExecutor();

  private final MutableLiveData<List<FTPFile>> files = new MutableLiveData<>();

  private final MutableLiveData<String> path = new MutableLiveData<>("/");

  private final MutableLiveData<Integer> error = new MutableLiveData<>();

  private ProfileEntity profile;

  @Inject
  public ProfileListViewModel(ProfileRepository profileRepository,
      TransferRepository transferRepository, FtpClientManager ftpClientManager) {
    this.profileRepository = profileRepository;
    this.transferRepository = transferRepository;
    this.ftpClientManager = ftpClientManager;
  }

  public LiveData<List<ProfileEntity>> getProfiles() {
    return profileRepository.getProfiles();
  }

  /** Saves a profile, named after its host unless named; false when the host or port is wrong. */
  public boolean addProfile(String name, String host, String port, String username,
      String password) {
    try {
      // The host is trimmed before the name fallback, so an empty name takes the trimmed host.
      // Port text such as "" or "21a" throws NumberFormatException, and the method returns false.
      host = host.trim();
      return profileRepository.addProfile(new ProfileEntity(name.isEmpty() ? host : name, host,
          Integer.parseInt(port), username, password));
    } catch (NumberFormatException e) {
      return false;
    }
  }

  public void deleteProfile(ProfileEntity profile) {
    profileRepository.deleteProfile(profile);
  }

  public LiveData<List<FTPFile>> getFiles() {
    return files;
  }

  public LiveData<String> getPath() {
    return path;
  }

  /** The string resource of the last listing's error, or null. */
  public LiveData<Integer> getError() {
    return error;
  }

  public void browse(ProfileEntity profile) {
    this.profile = profile;
    list("/");
  }

  public void open(String folder) {
    list(child(folder));
  }

  public void up() {
    String current = path.getValue();
    // Cuts at the last slash, e.g. "/pub/docs" becomes "/pub". In "/pub" the slash is at index 0,
    // so the result is "/".
    list(current.lastIndexOf('/') > 0 ? current.substring(0, current.lastIndexOf('/')) : "/");
  }

  private String child(String name) {
    String current = path.getValue();
    return current.endsWith("/") ? current + name : current + "/" + name;
  }

  private void list(String folder) {
    // The profile is captured now, so browsing another profile later doesn't change the one this
    // listing uses.
    ProfileEntity browsed = profile;
    network.execute(() -> {
      try {
        files.postValue(ftpClientManager.list(browsed, folder));
        path.postValue(folder);
        error.postValue(null);
      } catch (FtpClientManager.AuthenticationException e) {
        fail(R.string.error_authentication);
      } catch (IOException e) {
        fail(R.string.error_connection);
      }
    });
  }

  private void fail(int message) {
    // Clearing files keeps the old folder's entries from showing under an error; path keeps its
    // last successful value.
    files.postValue(Collections.emptyList());
    error.postValue(message);
  }

  public void download(FTPFile file) {
    // The remote path is built from the current path, e.g. a.txt in "/pub" queues "/pub/a.txt".
    transferRepository.download(profile, child(file.getName()), file.getSize());
  }

  public void upload(Uri document) {
    transferRepository.upload(profile, document, path.getValue());
  }

  @Override
  protected void onCleared() {
    network.shutdown();
  }
}
