/*
 * Drives the app from tests the way a user would. It finds views by visible text or hint, clicks
 * them, and waits by idling the main looper while polling a condition. The server and account
 * helpers go through the real dashboard and users screens, and a service runs by taking the intent
 * the app last started. Database work is run on the app's IO executor, and LiveData is observed so
 * it loads.
 */
package com.telmevik.app.service;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telmevik.app.MainActivity;
import com.telmevik.app.data.local.db.*;
import com.telmevik.app.data.local.db.dao.*;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.*;

import java.io.*;
import java.net.*;
import java.util.concurrent.*;
import java.util.function.*;

/** Drives the app as a user would: finds views by text or hint, and waits for its background work. */
public final class TestUtil {
  private TestUtil() {
  }

  public static MainActivity launch() {
    return Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  public static TextView find(Activity activity, String text) {
    // Pending main-thread work, such as LiveData deliveries, runs first, so the search sees the
    // latest views.
    shadowOf(Looper.getMainLooper()).idle();
    return find(activity.getWindow().getDecorView(), text);
  }

  /**
   * A depth-first search that returns the first TextView whose text or hint equals the given
   * string, or null.
   */
  private static TextView find(View view, String text) {
    if (view instanceof TextView && (text.equals(((TextView) view).getText().toString())
        || text.equals(String.valueOf(((TextView) view).getHint())))) {
      return (TextView) view;
    }
    // The loop runs only for a ViewGroup, so any other non-matching view falls straight through to
    // null.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      TextView found = find(((ViewGroup) view).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  public static void click(Activity activity, String text) {
    TextView view = find(activity, text);
    // When the view is missing, the failure message is the searched text.
    assertNotNull(text, view);
    view.performClick();
  }

  public static <T extends ViewModel> T viewModel(MainActivity activity, Class<T> type) {
    // Scoped to the activity, so repeated calls with one activity share an instance while it
    // lives.
    return new ViewModelProvider(activity).get(type);
  }

  /** Runs the main looper until the condition holds, for at most ten seconds. */
  public static void await(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10_000;
    while (true) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("condition not met in time");
      }
      try {
        // The short sleep lets background threads, such as database or server work, move on
        // between checks.
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  public static <T> T await(LiveData<T> data, Predicate<T> condition) {
    // A do-nothing observer makes the LiveData active so it starts loading. It is never removed.
    data.observeForever(value -> { });
    await(() -> data.getValue() != null && condition.test(data.getValue()));
    return data.getValue();
  }

  /** The next service that the app started, once it has started one. */
  public static Intent nextService() {
    // A one-element array lets the lambda hand the found intent back.
    Intent[] intent = new Intent[1];
    // Each started intent is taken only once, so two calls never return the same start.
    await(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication())
        .getNextStartedService()) != null);
    return intent[0];
  }

  /** Runs the next started service as the framework would. */
  public static <S extends android.app.Service> ServiceController<S> run(Class<S> type) {
    // The service runs with start id 1, as the first start from the framework.
    return Robolectric.buildService(type, nextService()).create().startCommand(0, 1);
  }

  public static int freePort() throws IOException {
    // Binding port 0 gets a free port from the system. The socket closes before returning, so the
    // port is free to bind but not held.
    try (ServerSocket socket = new ServerSocket(0)) {
      return socket.getLocalPort();
    }
  }

  /** Starts the server from its dashboard on the port, as the framework runs the service. */
  public static ServiceController<FtpServerService> startServer(MainActivity activity, int port) {
    // These steps must follow this order: open the dashboard, set the port, press Start, then run
    // the service that the press asked for.
    click(activity, "Server");
    find(activity, "Port").setText(String.valueOf(port));
    click(activity, "Start server");
    return run(FtpServerService.class);
  }

  /** Adds the account alice/secret on the accounts screen, reached from the dashboard. */
  public static void addAccount(MainActivity activity) {
    click(activity, "Users");
    find(activity, "Username").setText("alice");
    find(activity, "Password").setText("secret");
    click(activity, "Add");
    await(() -> find(activity, "alice") != null);
  }

  /** The app's transfer table, for storing a transfer as the app would have. */
  public static TransferDao transferDao() {
    // A TransferService is created only to reach its injected DAO.
    return Robolectric.buildService(TransferService.class).create().get().transferDao;
  }

  /** Runs database work off the main thread, as Room asks, and waits for it. */
  public static void io(Runnable work) {
    // join blocks until the work ends and rethrows any failure, wrapped in CompletionException.
    CompletableFuture.runAsync(work, AppDatabase.IO).join();
  }
}
