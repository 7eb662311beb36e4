/*
 * Shows a duel-invite notification with an "accept" button and forwards a tap on that button to
 * whichever listener was passed most recently. Construct NotificationUtil before calling
 * showNotification, because on Android 8.0+ the constructor creates the channel that the
 * notification is posted to. showNotification stores the listener in a static field and posts a
 * notification whose button sends a broadcast. NotificationActionReceiver handles that broadcast
 * by calling the stored listener and cancelling the notification through the shared fixed ID.
 */
package com.solreria.bilenkazanirapp.utils;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.solreria.bilenkazanirapp.R;

public class NotificationUtil {

  private static final String CHANNEL_ID = "notification_channel";
  private static final int NOTIFICATION_ID = 1;
  /**
   * The field is static because the system creates the receiver with no reference to any
   * NotificationUtil instance. Each showNotification call overwrites it, so only the latest
   * listener is called.
   */
  private static NotificationUtil.OnNotificationClickListener _onNotificationClickListener;
  public NotificationUtil(Activity activity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel channel =
        new NotificationChannel(
          CHANNEL_ID, "Notification Channel", NotificationManager.IMPORTANCE_DEFAULT);
      channel.setDescription("Channel for displaying notifications");

      NotificationManager notificationManager =
        activity.getSystemService(NotificationManager.class);
      notificationManager.createNotificationChannel(channel);
    }
  }

  public void showNotification(
    Activity activity,
    NotificationUtil.OnNotificationClickListener onNotificationClickListener,
    String inviteSender) {
    _onNotificationClickListener = onNotificationClickListener;

    // The intent carries only an action and no inviter data, so the receiver cannot tell which
    // invite was accepted. The static listener is the only link back to it.
    Intent intent = new Intent(activity, NotificationActionReceiver.class);
    intent.setAction("ACTION_YES_CLICKED");
    PendingIntent yesPendingIntent =
      PendingIntent.getBroadcast(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE);

    NotificationCompat.Builder builder =
      new NotificationCompat.Builder(activity, CHANNEL_ID)
        .setSmallIcon(R.drawable.vs)
        .setContentTitle("Düello İsteği")
        .setContentText(inviteSender + " size düello isteği gönderdi")
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .addAction(R.drawable.vs, "Kabul Et", yesPendingIntent);

    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(activity);
    // Because the ID is fixed at 1, a new invite replaces any earlier one still on screen instead
    // of stacking beside it.
    notificationManager.notify(NOTIFICATION_ID, builder.build());
  }

  public interface OnNotificationClickListener {
    void onYesClicked();
  }

  public static class NotificationActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      // The receiver must compare the same action string that showNotification set on the intent.
      if ("ACTION_YES_CLICKED".equals(action)) {
        // after a restart of the app no screen has set a listener
        if (_onNotificationClickListener != null) _onNotificationClickListener.onYesClicked();

        // The action button does not dismiss the notification by itself, so it is cancelled here
        // using the same fixed ID.
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.cancel(NOTIFICATION_ID);
      }
    }
  }
}
