package com.telmevik.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

/** Finds views by their text or hint, and waits for background work. */
public final class TestUtil {
  private TestUtil() {
  }

  public static TextView find(Activity activity, String text) {
    shadowOf(Looper.getMainLooper()).idle();
    return find(activity.getWindow().getDecorView(), text);
  }

  private static TextView find(View view, String text) {
    if (view instanceof TextView) {
      TextView t = (TextView) view;
      if (text.equals(t.getText().toString()) || text.equals(String.valueOf(t.getHint()))) {
        return t;
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        TextView found = find(group.getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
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
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }
}
