/*
 * Hosts every screen of the app in one activity. onCreate injects the activity, then either asks
 * for a biometric check or unlocks at once; unlocking shows Home and may ask for the notification
 * permission. Screens are kept as a stack of views: open pushes one and shows it, and Back pops to
 * the one beneath until only the first is left. pick and onActivityResult pass a picker's result
 * to the caller's handler, and toast shows long messages.
 */
package com.telmevik.app;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.telmevik.app.data.local.prefs.AppPreferences;
import com.telmevik.app.ui.screen.Screen;
import com.telmevik.app.ui.screen.home.HomeScreen;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.Consumer;

import javax.inject.Inject;

/**
 * The app's one activity: behind the biometric lock when it is on, it opens Home and swaps the
 * screens, going back on Back.
 */
public class MainActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * Holds the activity's Hilt component; generatedComponent reads it, and onCreate needs it before
   * appPreferences can be used.
   */
  private final ActivityComponentManager componentManager = new ActivityComponentManager(this);

  /**
   * Views of the open screens, top first, and the top one is the content view. It stays empty
   * until unlock runs, so nothing is shown while the biometric prompt waits.
   */
  private final Deque<View> screens = new ArrayDeque<>();

  /**
   * Set by pick and still set after a result arrives, so a later OK result with data goes to the
   * same handler.
   */
  private Consumer<Intent> resultHandler;

  /**
   * Success opens Home, and any authentication error closes the activity instead.
   */
  BiometricPrompt.AuthenticationCallback authCallback;

  @Inject
  AppPreferences appPreferences;

  @Override
  public ActivityComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The theme is set and fields are injected before super.onCreate, so appPreferences is ready
    // when it is read below.
    setTheme(R.style.Theme_TelmeVik);
    ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(this);
    super.onCreate(savedInstanceState);
    // The lock works only from Android P, where this BiometricPrompt exists; below it, or with the
    // switch off, Home opens without a check.
    if (appPreferences.get(AppPreferences.BIOMETRIC_LOCK)
        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      authCallback = new BiometricPrompt.AuthenticationCallback() {
        @Override
        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
          unlock();
        }

        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
          finish();
        }
      };
      // Pressing Cancel closes the activity like an error does; both callbacks run on the main
      // thread, so unlock may touch views.
      new BiometricPrompt.Builder(this)
          .setTitle(getString(R.string.app_name))
          .setNegativeButton(getString(R.string.cancel), getMainExecutor(), (d, w) -> finish())
          .build()
          .authenticate(new CancellationSignal(), getMainExecutor(), authCallback);
    } else {
      unlock();
    }
  }

  private void unlock() {
    open(new HomeScreen(this));
    // From Android 13 notifications need a runtime permission, which is asked for with request
    // code 1 at each unlock while it is not granted.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        && checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
        != PackageManager.PERMISSION_GRANTED) {
      requestPermissions(new String[] {Manifest.permission.POST_NOTIFICATIONS}, 1);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only the first result is checked, since one permission is asked for; an empty array, as when
    // the request is interrupted, shows nothing.
    if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
      toast(R.string.notification_permission_required);
    }
  }

  public void open(Screen screen) {
    screens.push(screen.getView());
    setContentView(screens.peek());
  }

  @Override
  public void onBackPressed() {
    // Example: with Home and one opened screen the size is 2, so Back returns to Home; with Home
    // alone the size is 1, so Back goes to the framework and leaves.
    if (screens.size() > 1) {
      screens.pop();
      setContentView(screens.peek());
    } else {
      super.onBackPressed();
    }
  }

  /** Starts a framework picker; the handler gets its result when the user picked something. */
  public void pick(Intent intent, Consumer<Intent> handler) {
    resultHandler = handler;
    startActivityForResult(intent, 2);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Runs the last handler given to pick for any OK result that carries data; a cancelled or
    // empty pick calls nothing.
    if (resultCode == RESULT_OK && data != null && resultHandler != null) {
      resultHandler.accept(data);
    }
  }

  public void toast(int message) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
  }
}
