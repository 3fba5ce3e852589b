/*
 * Lists the server's connection log, newest first, one text line per entry built from its time,
 * client address, event and optional detail, with a Clear button that empties it.
 */
package com.telmevik.app.ui.screen.server;

import com.telmevik.app.MainActivity;
import com.telmevik.app.ui.screen.Screen;

import java.text.DateFormat;

public final class ConnectionLogScreen extends Screen {
  public ConnectionLogScreen(MainActivity activity) {
    super(activity);
    ConnectionLogViewModel vm = viewModel(ConnectionLogViewModel.class);
    button(page, "Clear", v -> vm.clear());
    DateFormat time = DateFormat.getDateTimeInstance();
    // The detail and its two-space separator are left out when detail is null, so an entry without
    // one ends right after the event name.
    list(vm.getEntries(), (list, e) -> text(list, time.format(e.timestamp) + "  "
        + e.clientAddress + "  " + e.event + (e.detail == null ? "" : "  " + e.detail)));
  }
}
