/*
 * Runs the app's FTP server and its client side against each other in one process. The tests cover
 * browsing, error kinds, downloads, uploads, and the pause, cancel and failure paths of the
 * transfer queue. browse must run first in each test that uses the server: it starts the server,
 * adds the account, writes the files and opens a profile. Each queued transfer then runs by
 * starting the next service the app asked for and waiting until history reaches the expected size.
 * The server is destroyed after every test.
 */
package com.telmevik.app.service;

import static com.telmevik.app.data.local.db.entity.TransferEntity.*;
import static com.telmevik.app.service.TestUtil.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.*;

import androidx.lifecycle.LiveData;

import com.telmevik.app.MainActivity;
import com.telmevik.app.R;
import com.telmevik.app.data.local.db.dao.*;
import com.telmevik.app.data.local.db.entity.*;
import com.telmevik.app.ui.screen.client.*;
import com.telmevik.app.ui.screen.transfer.*;

import org.apache.commons.net.ftp.FTPFile;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

@RunWith(RobolectricTestRunner.class)
public class ClientTest {
  /**
   * 200000 bytes of file content, written as a.txt and sub/b.txt and compared back byte for byte
   * after each transfer.
   */
  private final byte[] data = new byte[200_000];

  private ServiceController<FtpServerService> server;

  private MainActivity activity;

  private File root;

  private ProfileListViewModel vm;

  private ProfileEntity profile;

  @After
  public void stopServer() {
    if (server != null) {
      server.destroy();
    }
  }

  /** Runs the app's server holding a.txt and sub/b.txt, and browses its root with a profile. */
  private void browse() throws IOException {
    activity = launch();
    int port = freePort();
    server = startServer(activity, port);
    addAccount(activity);
    root = activity.getExternalFilesDir(null);
    new File(root, "sub").mkdir();
    // One byte is made non-zero so the content is not uniform when compared.
    data[7] = 7;
    Files.write(new File(root, "a.txt").toPath(), data);
    Files.write(new File(root, "sub/b.txt").toPath(), data);
    vm = viewModel(activity, ProfileListViewModel.class);
    // A blank host is rejected before the real profile is added.
    assertFalse(vm.addProfile("", " ", "21", "alice", "secret"));
    assertTrue(vm.addProfile("", "127.0.0.1", "" + port, "alice", "secret"));
    profile = await(vm.getProfiles(), l -> l.size() == 1).get(0);
    vm.browse(profile);
    // The root listing is awaited until it holds exactly the two entries, a.txt and sub.
    await(vm.getFiles(), l -> l.size() == 2);
  }

  private TransferEntity runTransfer(int historySize) {
    // Each download or upload only queues a transfer, so the transfer service is started here as
    // the framework would.
    run(TransferService.class);
    return await(viewModel(activity, TransferHistoryViewModel.class).getHistory(),
        l -> l.size() == historySize).get(0);
  }

  /**
   * A listing entry carrying only a name, which is all these tests pass to download.
   */
  private static FTPFile file(String name) {
    FTPFile file = new FTPFile();
    file.setName(name);
    return file;
  }

  @Test
  public void profileBrowsesFoldersAndTellsErrorsApart() throws IOException {
    browse();
    assertEquals(List.of("a.txt", "sub"), vm.getFiles().getValue().stream()
        .map(FTPFile::getName).sorted().collect(Collectors.toList()));
    vm.open("sub");
    await(vm.getPath(), "/sub"::equals);
    assertEquals("b.txt", vm.getFiles().getValue().get(0).getName());
    // Changing the profile's password must give an authentication error, distinct from the
    // connection error below.
    profile.password = "wrong";
    vm.browse(profile);
    await(vm.getError(), e -> e == R.string.error_authentication);
    // A port freshly found free has nothing listening on it, so connecting fails with a connection
    // error.
    profile.port = freePort();
    vm.browse(profile);
    await(vm.getError(), e -> e == R.string.error_connection);
  }

  @Test
  public void downloadAndUploadArriveWhole() throws IOException {
    browse();
    vm.download(file("a.txt"));
    TransferEntity download = runTransfer(1);
    assertEquals(COMPLETED, download.status);
    assertArrayEquals(data, Files.readAllBytes(new File(download.localPath).toPath()));
    File local = new File(activity.getCacheDir(), "up.bin");
    Files.write(local.toPath(), data);
    vm.upload(Uri.fromFile(local));
    assertEquals(COMPLETED, runTransfer(2).status);
    // The uploaded file lands in the server root under the local file's name.
    assertArrayEquals(data, Files.readAllBytes(new File(root, "up.bin").toPath()));
  }

  @Test
  public void pausedWaitsCancelledEndsMissingFails() throws IOException {
    browse();
    TransferQueueViewModel queue = viewModel(activity, TransferQueueViewModel.class);
    LiveData<List<TransferEntity>> queued = queue.getQueue();
    vm.download(file("a.txt"));
    long id = await(queued, l -> l.size() == 1).get(0).id;
    // The pause is awaited in the queue before the service runs.
    queue.pause(id);
    await(queued, l -> PAUSED.equals(l.get(0).status));
    // With only a paused transfer queued, the service must stop itself without moving it.
    ServiceController<TransferService> idle = run(TransferService.class);
    await(() -> shadowOf(idle.get()).isStoppedBySelf());
    assertEquals(PAUSED, queued.getValue().get(0).status);
    queue.resume(id);
    TransferEntity resumed = runTransfer(1);
    assertEquals(COMPLETED, resumed.status);
    assertEquals(data.length, new File(resumed.localPath).length());
    // The folder download is cancelled before the service runs, so it ends as CANCELLED.
    vm.download(file("sub"));
    queue.cancel(await(queued, l -> l.size() == 1).get(0).id);
    assertEquals(CANCELLED, runTransfer(2).status);
    // A name absent on the server ends as FAILED, with an error recorded.
    vm.download(file("missing"));
    TransferEntity missing = runTransfer(3);
    assertEquals(FAILED, missing.status);
    assertNotNull(missing.error);
  }

  @Test
  public void historyListsEndedNewestFirstAndClears() {
    activity = launch();
    TransferDao dao = transferDao();
    // Three transfers are inserted in order, and the QUEUED one must not appear in history.
    io(() -> List.of(COMPLETED, FAILED, QUEUED).forEach(status -> {
      TransferEntity t = new TransferEntity(1, false, "/f", "/tmp/f", status, 1);
      t.status = status;
      dao.insert(t);
    }));
    TransferHistoryViewModel history = viewModel(activity, TransferHistoryViewModel.class);
    // Newest first, so FAILED, inserted after COMPLETED, comes first.
    assertEquals(List.of(FAILED, COMPLETED), await(history.getHistory(), l -> l.size() == 2)
        .stream().map(t -> t.status).collect(Collectors.toList()));
    history.clear();
    await(history.getHistory(), List::isEmpty);
  }
}
