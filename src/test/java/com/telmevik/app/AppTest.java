package com.telmevik.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void launchShowsHome() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NotificationManager nm = activity.getSystemService(NotificationManager.class);
    assertNotNull(nm.getNotificationChannel(TelmeVikApplication.CHANNEL_SERVER));
    assertNotNull(nm.getNotificationChannel(TelmeVikApplication.CHANNEL_TRANSFER));
    assertTrue(TestUtil.find(activity, "Server stopped") != null);
  }
}
