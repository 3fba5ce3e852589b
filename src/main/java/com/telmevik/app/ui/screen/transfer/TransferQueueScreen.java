/*
 * Shows each queued transfer as a row with its direction, file name, progress and status, coloured
 * by whether it is paused. Each row has Pause or Resume and Cancel buttons that act on the
 * transfer's id through the view model.
 */
package com.telmevik.app.ui.screen.transfer;

import android.widget.LinearLayout;

import com.telmevik.app.MainActivity;
import com.telmevik.app.R;
import com.telmevik.app.data.local.db.entity.TransferEntity;
import com.telmevik.app.ui.screen.Screen;

public final class TransferQueueScreen extends Screen {
  public TransferQueueScreen(MainActivity activity) {
    super(activity);
    TransferQueueViewModel vm = viewModel(TransferQueueViewModel.class);
    list(vm.getQueue(), (list, t) -> {
      // Progress is a whole-number percent when the size is known. For example, 50000 of 200000
      // bytes shows "25%". A size of 0 shows the raw byte count, such as "50000 B", which avoids
      // dividing by zero.
      String done = t.size > 0 ? t.bytesTransferred * 100 / t.size + "%"
          : t.bytesTransferred + " B";
      LinearLayout row = row(list, string(t.upload ? R.string.uploading : R.string.downloading)
          + " " + t.fileName + "  " + done);
      boolean paused = TransferEntity.PAUSED.equals(t.status);
      text(row, t.status).setTextColor(activity.getColor(paused ? R.color.status_paused
          : R.color.status_running));
      // A paused transfer offers Resume, and any other status offers Pause; Cancel is always
      // shown.
      if (paused) {
        button(row, string(R.string.resume), v -> vm.resume(t.id));
      } else {
        button(row, string(R.string.pause), v -> vm.pause(t.id));
      }
      button(row, string(R.string.cancel), v -> vm.cancel(t.id));
    });
  }
}
