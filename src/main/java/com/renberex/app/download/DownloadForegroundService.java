/*
 * Keeps downloads going as a foreground service with one ongoing notification that shows the
 * number of active tasks and the latest progress percent. Once created, it listens on EventBus.
 * Each DownloadStatusEvent re-checks DownloadManager and either refreshes the notification or
 * leaves the foreground and stops. Each DownloadProgressEvent refreshes the notification only when
 * the percent differs from the last one shown. onStartCommand also stops the service at once when
 * nothing is left to download, and the service cannot be bound.
 */
package com.renberex.app.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.DownloadProgressEvent;
import event.DownloadStatusEvent;

/**
 * 有下载任务时保持在前台（通知栏显示任务数和进度），让 DownloadManager 的下载线程在后台继续跑；
 * 没有排队或下载中的任务时自行停止。App.startDownloadServiceWhenReady / stopDownloadService 启停。
 */
public class DownloadForegroundService extends Service {

    private static final String CHANNEL_ID = "download";
    private static final int NOTIFICATION_ID = 1001;

    /**
     * Holds the last percent received from any task, so the bar shows whichever task reported most
     * recently.
     */
    private int progress;
    /** Opens the app from the notification; null when the app has no launcher activity. */
    private PendingIntent contentIntent;

    @Override
    public void onCreate() {
        super.onCreate();
        // The channel and the content intent stay the same for the service's life; each progress
        // update only rebuilds the notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                // IMPORTANCE_LOW makes the channel silent. Creation is skipped when a channel with
                // this id already exists.
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW));
            }
        }
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            // FLAG_IMMUTABLE exists only from API 23; older versions pass no flags.
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
            contentIntent = PendingIntent.getActivity(this, 0, launch, flags);
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From API 29 the data-sync foreground type is passed along with the notification.
                startForeground(NOTIFICATION_ID, buildNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
            } else {
                startForeground(NOTIFICATION_ID, buildNotification());
            }
        } catch (RuntimeException e) {
            // 不允许进前台时仍作为普通服务运行
            e.printStackTrace();
        }
        // Registration comes after the channel and contentIntent are prepared, so the handlers
        // always find them ready.
        EventBus.getDefault().register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!DownloadManager.get().hasActiveTasks()) {
            stopSelf();
        }
        // With START_NOT_STICKY the system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadStatusEvent(DownloadStatusEvent event) {
        // Status events come from download threads; MAIN delivery keeps the notification work on
        // the UI thread. A status change can add or remove a task, so the title count is rebuilt.
        if (DownloadManager.get().hasActiveTasks()) {
            updateNotification();
        } else {
            stopForeground(true);
            stopSelf();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgressEvent(DownloadProgressEvent event) {
        // Skipping an equal percent avoids posting an identical notification again.
        if (event.getProgress() != progress) {
            progress = event.getProgress();
            updateNotification();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void updateNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(NOTIFICATION_ID, buildNotification());
        }
    }

    private Notification buildNotification() {
        // The notification is rebuilt on each update from the current activeCount and progress.
        // setOnlyAlertOnce keeps repeated notify calls for the same id from alerting again, and
        // setOngoing keeps the user from swiping it away.
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle("正在下载 " + DownloadManager.get().activeCount() + " 个任务")
                .setContentText(progress + "%")
                .setProgress(100, progress, false)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setContentIntent(contentIntent)
                .build();
    }
}
