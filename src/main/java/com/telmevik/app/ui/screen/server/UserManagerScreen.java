/*
 * Manages FTP accounts: a username and password field with an Add button, and a live list of
 * accounts, each in a row with its own Delete button.
 */
package com.telmevik.app.ui.screen.server;

import android.text.InputType;
import android.widget.EditText;

import com.telmevik.app.MainActivity;
import com.telmevik.app.R;
import com.telmevik.app.ui.screen.Screen;

public final class UserManagerScreen extends Screen {
  public UserManagerScreen(MainActivity activity) {
    super(activity);
    UserManagerViewModel vm = viewModel(UserManagerViewModel.class);
    EditText username = field(string(R.string.username), InputType.TYPE_CLASS_TEXT);
    EditText password = field(string(R.string.password),
        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    button(page, "Add", v -> {
      // Both fields are cleared only when the account was accepted; a rejected entry stays on
      // screen to be corrected.
      if (vm.addUser(username.getText().toString(), password.getText().toString())) {
        username.setText("");
        password.setText("");
      }
    });
    list(vm.getUsers(),
        (list, user) -> button(row(list, user.username), "Delete", v -> vm.deleteUser(user)));
  }
}
