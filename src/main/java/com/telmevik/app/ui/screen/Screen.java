/*
 * Base for every page. The constructor makes a padded vertical column, and the helpers create
 * platform widgets, add them to a parent and return them, so a subclass builds its page top to
 * bottom in the order of its calls. Data reaches the widgets through observe, which ties LiveData
 * to the activity's lifecycle, and through list, which redraws a whole section on each change.
 */
package com.telmevik.app.ui.screen;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telmevik.app.MainActivity;
import com.telmevik.app.R;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

/**
 * A page of the app built in code from platform widgets, one column that scrolls. MainActivity
 * shows one page at a time.
 */
public abstract class Screen {
  protected final MainActivity activity;

  protected final LinearLayout page;

  protected Screen(MainActivity activity) {
    this.activity = activity;
    this.page = column();
    // 16 dp converted to pixels, e.g. 32 px on a screen of density 2.
    int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
    page.setPadding(padding, padding, padding, padding);
  }

  public View getView() {
    ScrollView scroll = new ScrollView(activity);
    scroll.addView(page);
    return scroll;
  }

  protected <T extends ViewModel> T viewModel(Class<T> type) {
    // Scoped to the activity, so ProfileListScreen and RemoteBrowserScreen get the same
    // ProfileListViewModel and share its selected profile.
    return new ViewModelProvider(activity).get(type);
  }

  protected <T> void observe(LiveData<T> data, Observer<T> observer) {
    data.observe(activity, observer);
  }

  protected String string(int id) {
    return activity.getString(id);
  }

  protected LinearLayout column() {
    LinearLayout column = new LinearLayout(activity);
    column.setOrientation(LinearLayout.VERTICAL);
    return column;
  }

  protected TextView text(ViewGroup parent, CharSequence text) {
    TextView view = new TextView(activity);
    view.setText(text);
    parent.addView(view);
    return view;
  }

  protected Button button(ViewGroup parent, CharSequence label, View.OnClickListener listener) {
    Button button = new Button(activity);
    button.setText(label);
    button.setOnClickListener(listener);
    parent.addView(button);
    return button;
  }

  protected EditText field(CharSequence hint, int inputType) {
    EditText field = new EditText(activity);
    field.setHint(hint);
    field.setInputType(inputType);
    page.addView(field);
    return field;
  }

  /** A line of a list: its label, then the buttons added to it. */
  protected LinearLayout row(ViewGroup parent, CharSequence label) {
    LinearLayout row = new LinearLayout(activity);
    // Width 0, height -2 (wrap content) and weight 1 let the label take whatever space the buttons
    // leave.
    text(row, label).setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1));
    parent.addView(row);
    return row;
  }

  /** A list that is drawn again, one item at a time, whenever its data changes. */
  protected <T> void list(LiveData<List<T>> data, BiConsumer<LinearLayout, T> item) {
    LinearLayout list = column();
    page.addView(list);
    observe(data, items -> {
      // Each change rebuilds every item from scratch, so item callbacks create fresh views each
      // time rather than keeping old ones.
      list.removeAllViews();
      for (T t : items) {
        item.accept(list, t);
      }
    });
  }

  /** The server's state in its colour, and its address while it runs. */
  protected void serverState(LiveData<Boolean> running, Supplier<String> address) {
    TextView state = text(page, "");
    TextView addressView = text(page, "");
    observe(running, on -> {
      state.setText(on ? R.string.server_running : R.string.server_stopped);
      state.setTextColor(activity.getColor(on ? R.color.status_running : R.color.status_stopped));
      // The address is read from the supplier only when the running flag changes; it isn't
      // observed on its own.
      addressView.setText(on ? string(R.string.server_address) + ": " + address.get() : "");
    });
  }
}
