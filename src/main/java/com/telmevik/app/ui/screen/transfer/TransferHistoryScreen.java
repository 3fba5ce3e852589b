/*
 * Lists finished transfers by file name, with a label for how each ended and any error text, plus
 * a Clear button for the history.
 */
package com.telmevik.app.ui.screen.transfer;

import com.telmevik.app.MainActivity;
import com.telmevik.app.R;
import com.telmevik.app.data.local.db.entity.TransferEntity;
import com.telmevik.app.ui.screen.Screen;

public final class TransferHistoryScreen extends Screen {
  public TransferHistoryScreen(MainActivity activity) {
    super(activity);
    TransferHistoryViewModel vm = viewModel(TransferHistoryViewModel.class);
    button(page, "Clear", v -> vm.clear());
    // COMPLETED shows the complete label, FAILED the failed label, and any other status the cancel
    // label. A non-null error is appended after a colon.
    list(vm.getHistory(), (list, t) -> text(list, t.fileName + "  " + string(
        TransferEntity.COMPLETED.equals(t.status) ? R.string.transfer_complete
            : TransferEntity.FAILED.equals(t.status) ? R.string.transfer_failed : R.string.cancel)
        + (t.error == null ? "" : ": " + t.error)));
  }
}
