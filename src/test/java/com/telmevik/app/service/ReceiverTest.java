/*
 * Checks the app's broadcast receivers. Boot and connectivity broadcasts must start or stop the
 * FTP server service only when the matching setting is switched on. Each test sends a broadcast,
 * runs the main looper so the receiver acts, and reads the action of the service it started, if
 * any.
 */
package com.telmevik.app.service;

import static android.net.ConnectivityManager.CONNECTIVITY_ACTION;
import static com.telmevik.app.data.local.prefs.AppPreferences.*;
import static com.telmevik.app.service.TestUtil.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.*;
import android.os.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.*;
import org.robolectric.shadows.*;

import java.io.*;

@RunWith(RobolectricTestRunner.class)
public class ReceiverTest {
  private final Application app = RuntimeEnvironment.getApplication();

  /**
   * The setting is switched on in the "app" preferences; commit writes it before the next
   * broadcast.
   */
  private void set(String key) {
    app.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putBoolean(key, true).commit();
  }

  /** Sends the broadcast and returns the action of the service it started, or null. */
  private String send(String action) {
    app.sendBroadcast(new Intent(action));
    // The main looper is idled so the receiver runs before the started services are checked.
    shadowOf(Looper.getMainLooper()).idle();
    // Taking the next started service also removes it, so each send sees only what its own
    // broadcast started.
    Intent started = shadowOf(app).getNextStartedService();
    return started == null ? null : started.getAction();
  }

  @Test
  public void bootStartsServerOnlyWhenSwitchedOn() {
    // With the switch off, boot starts nothing.
    assertNull(send(Intent.ACTION_BOOT_COMPLETED));
    set(AUTO_START_ON_BOOT);
    assertEquals(FtpServerService.ACTION_START, send(Intent.ACTION_BOOT_COMPLETED));
  }

  @Test
  public void wifiStartsAndStopsServerWhenSwitchedOn() throws IOException {
    // Reports an active, connected Wi-Fi network to the receiver.
    shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
        ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    assertNull(send(CONNECTIVITY_ACTION));
    set(AUTO_START_ON_WIFI);
    assertEquals(FtpServerService.ACTION_START, send(CONNECTIVITY_ACTION));
    // The running server is given a free port in its own preferences so it can bind.
    app.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putInt("port", freePort())
        .commit();
    // While the server runs, a connected broadcast starts nothing more.
    ServiceController<FtpServerService> server = ServiceController.of(new FtpServerService(),
        new Intent(app, FtpServerService.class)).create().startCommand(0, 1);
    assertNull(send(CONNECTIVITY_ACTION));
    // A null active network reads as Wi-Fi lost, which stops the server only once
    // STOP_ON_WIFI_DISCONNECT is on.
    shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    assertNull(send(CONNECTIVITY_ACTION));
    set(STOP_ON_WIFI_DISCONNECT);
    assertEquals(FtpServerService.ACTION_STOP, send(CONNECTIVITY_ACTION));
    server.destroy();
  }
}
