/*
 * The start page. It shows the server's state and address and the profile and active transfer
 * counts, each kept live from HomeViewModel. Each button opens a new instance of its section's
 * screen through the activity.
 */
package com.telmevik.app.ui.screen.home;

import android.widget.TextView;

import com.telmevik.app.MainActivity;
import com.telmevik.app.R;
import com.telmevik.app.ui.screen.Screen;
import com.telmevik.app.ui.screen.client.ProfileListScreen;
import com.telmevik.app.ui.screen.server.ServerDashboardScreen;
import com.telmevik.app.ui.screen.settings.AppSettingsScreen;
import com.telmevik.app.ui.screen.transfer.TransferHistoryScreen;
import com.telmevik.app.ui.screen.transfer.TransferQueueScreen;

public final class HomeScreen extends Screen {
  public HomeScreen(MainActivity activity) {
    super(activity);
    HomeViewModel vm = viewModel(HomeViewModel.class);
    // The address is passed as a method reference, so it is read afresh each time the running
    // state changes.
    serverState(vm.getServerRunning(), vm::getServerAddress);
    TextView profiles = text(page, "");
    TextView transfers = text(page, "");
    observe(vm.getProfileCount(), n -> profiles.setText("Profiles: " + n));
    observe(vm.getActiveTransferCount(), n -> transfers.setText("Active transfers: " + n));
    button(page, "Server", v -> activity.open(new ServerDashboardScreen(activity)));
    button(page, "Profiles", v -> activity.open(new ProfileListScreen(activity)));
    button(page, "Transfers", v -> activity.open(new TransferQueueScreen(activity)));
    button(page, "History", v -> activity.open(new TransferHistoryScreen(activity)));
    button(page, string(R.string.settings), v -> activity.open(new AppSettingsScreen(activity)));
  }
}
