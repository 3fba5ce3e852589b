/*
 * Fills the ftpServerManager and serverPreferences fields of an already constructed
 * FtpServerService from two Dagger providers. injectMembers draws one value from each provider and
 * hands it to the matching static setter. The static setters can also be called on their own when
 * the objects are already at hand. The fields are assigned by direct access from this class, so
 * FtpServerService must keep them non-private within this package.
 */
package com.telmevik.app.service;

import com.telmevik.app.data.local.prefs.ServerPreferences;
import com.telmevik.app.data.network.ftp.FtpServerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FtpServerService_MembersInjector implements MembersInjector<FtpServerService> {
  private final Provider<FtpServerManager> ftpServerManagerProvider;

  private final Provider<ServerPreferences> serverPreferencesProvider;

  public FtpServerService_MembersInjector(Provider<FtpServerManager> ftpServerManagerProvider,
      Provider<ServerPreferences> serverPreferencesProvider) {
    this.ftpServerManagerProvider = ftpServerManagerProvider;
    this.serverPreferencesProvider = serverPreferencesProvider;
  }

  public static MembersInjector<FtpServerService> create(
      Provider<FtpServerManager> ftpServerManagerProvider,
      Provider<ServerPreferences> serverPreferencesProvider) {
    return new FtpServerService_MembersInjector(ftpServerManagerProvider, serverPreferencesProvider);
  }

  @Override
  public void injectMembers(FtpServerService instance) {
    // The providers are asked again on every call, so whether two services get the same manager or
    // preferences object depends on each provider's scope; the manager is set before the
    // preferences.
    injectFtpServerManager(instance, ftpServerManagerProvider.get());
    injectServerPreferences(instance, serverPreferencesProvider.get());
  }

  // Plain field assignment with no null check, so a null argument leaves the field null.
  public static void injectFtpServerManager(FtpServerService instance,
      FtpServerManager ftpServerManager) {
    instance.ftpServerManager = ftpServerManager;
  }

  public static void injectServerPreferences(FtpServerService instance,
      ServerPreferences serverPreferences) {
    instance.serverPreferences = serverPreferences;
  }
}
