/*
 * Builds the server dashboard: it shows whether the server runs and at what address, edits the
 * port and root folder, and starts or stops the FTP service. Start saves both fields through the
 * view model first, and the service is started only when that save succeeds. The dashboard also
 * opens the users and connection log screens and lists recent transfers by file name and status.
 */
package com.telmevik.app.ui.screen.server;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.text.InputType;
import android.widget.EditText;

import com.telmevik.app.MainActivity;
import com.telmevik.app.R;
import com.telmevik.app.service.FtpServerService;
import com.telmevik.app.ui.screen.Screen;

import java.io.File;

public final class ServerDashboardScreen extends Screen {
  public ServerDashboardScreen(MainActivity activity) {
    super(activity);
    ServerDashboardViewModel vm = viewModel(ServerDashboardViewModel.class);
    serverState(vm.getRunning(), vm::getAddress);
    EditText port = field(string(R.string.port), InputType.TYPE_CLASS_NUMBER);
    port.setText(String.valueOf(vm.getPort()));
    EditText root = field(string(R.string.root_directory), InputType.TYPE_CLASS_TEXT);
    root.setText(vm.getRootDirectory());
    // The picked tree URI becomes a plain file path. A folder the app cannot read as a File is
    // refused with a toast, and the field keeps its old value.
    button(page, string(R.string.select_folder), v -> activity.pick(
        new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), data -> {
          String path = folderPath(data.getData());
          if (new File(path).canRead()) {
            root.setText(path);
          } else {
            activity.toast(R.string.storage_permission_required);
          }
        }));
    button(page, string(R.string.start_server), v -> {
      // When the port text is not a number, save stores nothing and returns false, so the server
      // is not started.
      if (vm.save(port.getText().toString(), root.getText().toString())) {
        FtpServerService.start(activity);
      }
    });
    button(page, string(R.string.stop_server), v -> FtpServerService.stop(activity));
    button(page, "Users", v -> activity.open(new UserManagerScreen(activity)));
    button(page, "Connection log", v -> activity.open(new ConnectionLogScreen(activity)));
    list(vm.getRecentTransfers(), (list, t) -> text(list, t.fileName + "  " + t.status));
  }

  /** The file path of a folder picked in the framework's document tree picker. */
  private static String folderPath(Uri tree) {
    // A tree document id holds a volume name and a path split at its first colon. For example,
    // "primary:Music/Rock" gives the volume "primary" and the path "Music/Rock".
    String[] id = DocumentsContract.getTreeDocumentId(tree).split(":", 2);
    // The "primary" volume maps to the external storage directory. Any other volume, such as
    // "ABCD-1234", maps to /storage/ABCD-1234.
    File volume = "primary".equals(id[0]) ? Environment.getExternalStorageDirectory()
        : new File("/storage", id[0]);
    // An id without a colon names the volume root. So "primary" alone gives the external storage
    // directory itself.
    return new File(volume, id.length > 1 ? id[1] : "").getPath();
  }
}
