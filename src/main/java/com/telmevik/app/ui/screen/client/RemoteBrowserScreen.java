/*
 * Works on the ProfileListViewModel that ProfileListScreen already pointed at a profile. It shows
 * the current path and any error, and lists the files of the last listing, with the last
 * successful path above them.
 */
package com.telmevik.app.ui.screen.client;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmevik.app.MainActivity;
import com.telmevik.app.R;
import com.telmevik.app.ui.screen.Screen;

/**
 * The remote folder of the profile being browsed: open sub-folders, go up, download, upload.
 */
public final class RemoteBrowserScreen extends Screen {
  public RemoteBrowserScreen(MainActivity activity) {
    super(activity);
    ProfileListViewModel vm = viewModel(ProfileListViewModel.class);
    TextView path = text(page, "");
    observe(vm.getPath(), path::setText);
    TextView error = text(page, "");
    error.setTextColor(activity.getColor(R.color.error));
    // The ViewModel posts null after a good listing, which clears the error text here.
    observe(vm.getError(), e -> error.setText(e == null ? "" : string(e)));
    button(page, "Up", v -> vm.up());
    // Opens the system document picker for any type; the picked document's URI is queued as an
    // upload into the current path.
    button(page, "Upload", v -> activity.pick(new Intent(Intent.ACTION_OPEN_DOCUMENT)
        .addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"), data -> vm.upload(data.getData())));
    list(vm.getFiles(), (list, file) -> {
      LinearLayout row = row(list, file.getName()
          + (file.isDirectory() ? "/" : "  " + file.getSize() + " B"));
      if (file.isDirectory()) {
        button(row, "Open", v -> vm.open(file.getName()));
      } else {
        button(row, "Download", v -> vm.download(file));
      }
    });
  }
}
