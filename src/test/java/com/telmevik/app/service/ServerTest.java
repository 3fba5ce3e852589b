/*
 * Runs the app's FTP server and talks to it with a real FTP client over localhost. The tests cover
 * starting and stopping from the dashboard, a port already in use, account login until deletion,
 * and the connection log. startWithAccount must come first: it starts the server through the
 * dashboard and adds alice/secret. The server controller is destroyed after each test, and a test
 * that destroys it itself sets it to null so it is not destroyed twice.
 */
package com.telmevik.app.service;

import static com.telmevik.app.service.TestUtil.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.telmevik.app.MainActivity;
import com.telmevik.app.R;
import com.telmevik.app.data.local.db.entity.*;
import com.telmevik.app.ui.screen.server.*;

import org.apache.commons.net.ftp.FTPClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.*;
import org.robolectric.shadows.*;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

@RunWith(RobolectricTestRunner.class)
public class ServerTest {
  private ServiceController<FtpServerService> server;

  @After
  public void stopServer() {
    if (server != null) {
      server.destroy();
    }
  }

  private int startWithAccount(MainActivity activity) throws IOException {
    int port = freePort();
    server = startServer(activity, port);
    addAccount(activity);
    return port;
  }

  /**
   * Connects and tries alice's login without checking the result, so callers can also log in with
   * a wrong password.
   */
  private static FTPClient login(int port, String password) throws IOException {
    FTPClient client = new FTPClient();
    client.connect("127.0.0.1", port);
    client.login("alice", password);
    return client;
  }

  @Test
  public void dashboardStartsAndStopsTheServer() throws IOException {
    MainActivity activity = launch();
    int port = startWithAccount(activity);
    // The test writes into the external files directory and expects the server's root listing to
    // show it.
    File root = activity.getExternalFilesDir(null);
    Files.write(new File(root, "one.txt").toPath(), new byte[] {1});
    FTPClient client = login(port, "secret");
    assertEquals("one.txt", client.listFiles("/")[0].getName());
    client.disconnect();
    // Back from the users screen leads to the dashboard.
    activity.onBackPressed();
    assertNotNull(find(activity, "Server running"));
    click(activity, "Stop server");
    // The Stop button only asks for a service start carrying the stop intent. Here that intent is
    // delivered to the running service as its second start, which must make it stop itself.
    server.withIntent(nextService()).startCommand(0, 2);
    assertTrue(shadowOf(server.get()).isStoppedBySelf());
    server.destroy();
    server = null;
    // Once the service is destroyed, nothing listens on the port, so connecting is refused.
    assertThrows(ConnectException.class, () -> login(port, "secret"));
  }

  @Test
  public void portInUseShowsError() throws IOException {
    // Keeping the port bound makes the server fail to start. It must then show the error toast and
    // stop itself.
    try (ServerSocket taken = new ServerSocket(freePort())) {
      server = startServer(launch(), taken.getLocalPort());
      assertEquals(server.get().getString(R.string.error_starting_server),
          ShadowToast.getTextOfLatestToast());
      assertTrue(shadowOf(server.get()).isStoppedBySelf());
    }
  }

  @Test
  public void accountsLogInUntilDeleted() throws IOException {
    MainActivity activity = launch();
    int port = startWithAccount(activity);
    assertTrue(login(port, "secret").isConnected());
    FTPClient wrong = new FTPClient();
    wrong.connect("127.0.0.1", port);
    assertFalse(wrong.login("alice", "other"));
    UserManagerViewModel users = viewModel(activity, UserManagerViewModel.class);
    // An empty password is refused, so alice stays the only account.
    assertFalse(users.addUser("bob", ""));
    List<FtpUserEntity> list = await(users.getUsers(), l -> l.size() == 1);
    users.deleteUser(list.get(0));
    await(users.getUsers(), List::isEmpty);
    FTPClient deleted = new FTPClient();
    deleted.connect("127.0.0.1", port);
    // Deleting the account must end logins for it on the running server.
    assertFalse(deleted.login("alice", "secret"));
  }

  @Test
  public void connectionLogRecordsSessionsNewestFirst() throws IOException {
    MainActivity activity = launch();
    int port = startWithAccount(activity);
    ConnectionLogViewModel log = viewModel(activity, ConnectionLogViewModel.class);
    // One session with a failed login logs three entries: CONNECT, LOGIN_FAILED and DISCONNECT.
    login(port, "other").disconnect();
    await(log.getEntries(), l -> l.size() == 3);
    FTPClient client = login(port, "secret");
    assertTrue(client.storeFile("up.txt", new ByteArrayInputStream(new byte[] {1, 2})));
    client.disconnect();
    // A successful session with one upload adds CONNECT, LOGIN, UPLOAD and DISCONNECT, for seven
    // in all, listed newest first.
    List<ConnectionLogEntity> entries = await(log.getEntries(), l -> l.size() == 7);
    assertEquals(List.of("DISCONNECT", "UPLOAD", "LOGIN", "CONNECT", "DISCONNECT", "LOGIN_FAILED",
        "CONNECT"), entries.stream().map(e -> e.event).collect(Collectors.toList()));
    // Login entries carry the username as detail, and the upload entry carries the file name.
    assertEquals("alice", entries.get(2).detail);
    assertEquals("alice", entries.get(5).detail);
    assertEquals("up.txt", entries.get(1).detail);
    assertEquals("127.0.0.1", entries.get(0).clientAddress);
    log.clear();
    await(log.getEntries(), List::isEmpty);
  }
}
