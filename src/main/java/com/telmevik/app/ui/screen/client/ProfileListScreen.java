/*
 * The client's profile page: a form whose Add button passes the raw field text to
 * ProfileListViewModel, and a live list of saved profiles with browse and delete buttons. Browsing
 * selects the profile in the shared ViewModel before opening RemoteBrowserScreen, which reads that
 * same ViewModel.
 */
package com.telmevik.app.ui.screen.client;

import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.telmevik.app.MainActivity;
import com.telmevik.app.R;
import com.telmevik.app.ui.screen.Screen;

public final class ProfileListScreen extends Screen {
  public ProfileListScreen(MainActivity activity) {
    super(activity);
    ProfileListViewModel vm = viewModel(ProfileListViewModel.class);
    EditText name = field("Name", InputType.TYPE_CLASS_TEXT);
    EditText host = field(string(R.string.server_address), InputType.TYPE_CLASS_TEXT);
    EditText port = field(string(R.string.port), InputType.TYPE_CLASS_NUMBER);
    port.setText("21");
    EditText username = field(string(R.string.username), InputType.TYPE_CLASS_TEXT);
    EditText password = field(string(R.string.password),
        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    button(page, "Add", v -> {
      if (vm.addProfile(name.getText().toString(), host.getText().toString(),
          port.getText().toString(), username.getText().toString(),
          password.getText().toString())) {
        // Only name and host are cleared after a save, so port and account details stay for the
        // next profile.
        name.setText("");
        host.setText("");
      }
    });
    list(vm.getProfiles(), (list, p) -> {
      LinearLayout row = row(list, p.name + "  " + p.username + "@" + p.host + ":" + p.port);
      button(row, string(R.string.browse_files), v -> {
        vm.browse(p);
        activity.open(new RemoteBrowserScreen(activity));
      });
      button(row, "Delete", v -> vm.deleteProfile(p));
    });
  }
}
