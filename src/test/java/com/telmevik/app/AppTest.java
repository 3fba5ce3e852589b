/*
 * Drives the whole app under Robolectric. The tests check that launch creates the notification
 * channels, shows home counts that follow the database, keeps settings across a recreate, and
 * hides the app behind the biometric lock until authentication succeeds. They use TestUtil to find
 * and click views by their text and to wait for background database work.
 */
package com.telmevik.app;

import static com.telmevik.app.service.TestUtil.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.widget.*;

import com.telmevik.app.data.local.db.dao.*;
import com.telmevik.app.data.local.db.entity.*;
import com.telmevik.app.data.local.prefs.*;
import com.telmevik.app.ui.screen.client.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void launchShowsHome() {
    MainActivity activity = launch();
    NotificationManager nm = activity.getSystemService(NotificationManager.class);
    assertNotNull(nm.getNotificationChannel(TelmeVikApplication.CHANNEL_SERVER));
    assertNotNull(nm.getNotificationChannel(TelmeVikApplication.CHANNEL_TRANSFER));
    assertNotNull(find(activity, "Server stopped"));
    // The counts load off the main thread, so the test polls rather than asserting at once.
    await(() -> find(activity, "Profiles: 0") != null
        && find(activity, "Active transfers: 0") != null);
    assertEquals(Manifest.permission.POST_NOTIFICATIONS,
        shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    // Denying the notification permission must end in the toast; the request code passed is 1.
    activity.onRequestPermissionsResult(1, new String[] {Manifest.permission.POST_NOTIFICATIONS},
        new int[] {PackageManager.PERMISSION_DENIED});
    assertEquals(activity.getString(R.string.notification_permission_required),
        ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void homeCountsFollowTheData() {
    MainActivity activity = launch();
    assertTrue(viewModel(activity, ProfileListViewModel.class)
        .addProfile("", "127.0.0.1", "21", "alice", "secret"));
    TransferDao dao = transferDao();
    // The insert goes through io because it must run off the main thread.
    io(() -> dao.insert(new TransferEntity(1, false, "/a", "/tmp/a", "a", 1)));
    await(() -> find(activity, "Profiles: 1") != null && find(activity, "Active transfers: 1") != null);
    click(activity, "History");
    // Going back from History must return to a home screen that still shows the current count.
    activity.onBackPressed();
    assertNotNull(find(activity, "Profiles: 1"));
  }

  @Test
  public void settingsAreKeptAcrossRestarts() {
    // recreate destroys and rebuilds the activity, so the switch state must come back from stored
    // preferences.
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    click(controller.get(), "Settings");
    click(controller.get(), "Start server on boot");
    MainActivity again = controller.recreate().get();
    click(again, "Settings");
    assertTrue(((Switch) find(again, "Start server on boot")).isChecked());
    // Only the switch that was clicked changes; biometric lock stays off.
    assertTrue(!((Switch) find(again, "Biometric lock")).isChecked());
  }

  @Test
  public void biometricLockHidesTheAppUntilAuthenticated() {
    // The flag is written to the "app" preferences file before launch, which the test relies on
    // being where the lock setting is read.
    RuntimeEnvironment.getApplication().getSharedPreferences("app", Context.MODE_PRIVATE).edit()
        .putBoolean(AppPreferences.BIOMETRIC_LOCK, true).commit();
    MainActivity activity = launch();
    assertNull(find(activity, "Server stopped"));
    // The test calls the activity's authentication callback itself in place of a real prompt;
    // until then the home text is absent.
    activity.authCallback.onAuthenticationSucceeded(null);
    assertNotNull(find(activity, "Server stopped"));
  }
}
