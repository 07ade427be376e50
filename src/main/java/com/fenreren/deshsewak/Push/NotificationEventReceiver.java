/*
 * Posts one reminder notification each time a daily repeating alarm fires, and tapping it opens
 * MainActivity. scheduleNotifications must run first: it points the alarm at this receiver.
 * onReceive then creates the channel on Android 8 and later and posts the notification.
 */
package com.fenreren.deshsewak.Push;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.fenreren.deshsewak.R;
import com.fenreren.deshsewak.activity.MainActivity;

/**
 * Posts the news reminder each time the repeating alarm set by scheduleNotifications fires.
 */
public class NotificationEventReceiver extends BroadcastReceiver {
    /**
     * The channel created in onReceive and the builder use this same ID; from Android 8 a
     * notification shows only in a channel that exists.
     */
    static final String CHANNEL = "news";
    /**
     * The ID is fixed, so each firing replaces the earlier reminder instead of adding another one.
     */
    static final int NOTIFICATION_ID = 1;

    /**
     * Sets a daily repeating alarm, starting now, that broadcasts to this receiver.
     */
    public static void scheduleNotifications(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Request code 0 and the same explicit intent give an equal PendingIntent on every call,
        // so calling this again replaces the alarm instead of adding a second one.
        PendingIntent alarm = PendingIntent.getBroadcast(context, 0,
                new Intent(context, NotificationEventReceiver.class), PendingIntent.FLAG_IMMUTABLE);
        // The first trigger time is now, so the first reminder posts at once. From Android 4.4 on,
        // repeating alarms are inexact and the system may shift them.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                AlarmManager.INTERVAL_DAY, alarm);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel whose ID already exists keeps the existing channel, so creating it on
        // every firing adds nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent open = PendingIntent.getActivity(context, 0,
                new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        // setAutoCancel removes the notification once it is tapped.
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.notification_text))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }
}
