/*
 * Keeps boolean app switches in the private "app" SharedPreferences file and reads them with false
 * as the default. The keys are the constants declared here.
 */
package com.telmevik.app.data.local.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's switches, each off unless set.
 */
@Singleton
public class AppPreferences {
  public static final String AUTO_START_ON_BOOT = "auto_start_on_boot";
  public static final String AUTO_START_ON_WIFI = "auto_start_on_wifi";
  public static final String STOP_ON_WIFI_DISCONNECT = "stop_on_wifi_disconnect";
  public static final String BIOMETRIC_LOCK = "biometric_lock";

  private final SharedPreferences prefs;

  @Inject
  public AppPreferences(@ApplicationContext Context context) {
    this.prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE);
  }

  public boolean get(String key) {
    return prefs.getBoolean(key, false);
  }

  public void set(String key, boolean value) {
    // apply writes to disk in the background, but get returns the new value at once.
    prefs.edit().putBoolean(key, value).apply();
  }
}
