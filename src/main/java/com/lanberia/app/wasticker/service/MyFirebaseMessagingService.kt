/*
 * Turns incoming Firebase Cloud Messaging notification payloads into system notifications.
 * onMessageReceived drops messages without a notification part and passes the rest to a background
 * coroutine. There, showNotification loads the optional image through Glide, builds a notification
 * that opens MainActivity, creates the channel on Android O and later, and posts it.
 */
package com.lanberia.app.wasticker.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lanberia.app.wasticker.R
import com.lanberia.app.wasticker.activity.MainActivity
import com.lanberia.app.wasticker.glide.WastickerRequestManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val notification = message.notification
        if (notification == null) {
            Timber.d("onMessageReceived - notification is null")
            return
        }

        // Runs on the IO dispatcher because showNotification blocks while the image loads; any
        // exception, such as a failed download, is logged and no notification is posted.
        GlobalScope.launch(Dispatchers.IO) {
            Timber.d("onMessageReceived - thread: ${Thread.currentThread()}")
            Timber.d("onMessageReceived - title: ${notification.title}")
            Timber.d("onMessageReceived - body: ${notification.body}")
            Timber.d("onMessageReceived - imageUrl: ${notification.imageUrl}")
            try {
                showNotification(this@MyFirebaseMessagingService, notification)
            } catch (e: Exception) {
                Timber.e(e, "onMessageReceived")
            }
        }
    }

    private fun showNotification(context: Context, notification: RemoteMessage.Notification) {
        val intent = Intent(context, MainActivity::class.java)
        // CLEAR_TOP brings back an existing MainActivity by finishing the activities above it, and
        // the one-shot PendingIntent can fire only once.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        // This channel id must match the one created below, or the notification has no channel on
        // Android O and later.
        val notificationBuilder = NotificationCompat.Builder(context, "com.lanberia.app.wasticker.FCM")
        // get() blocks until Glide delivers the bitmap at its original size; a null imageUrl skips
        // loading and leaves bitmap null.
        val bitmap: Bitmap? = notification.imageUrl?.let { url ->
            val requestBuilder = (Glide.with(context) as WastickerRequestManager).asBitmap().load(url)
            requestBuilder.submit(
                    Target.SIZE_ORIGINAL,
                    Target.SIZE_ORIGINAL
            ).get()
        }
        val defaultSoundUri = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        with(notificationBuilder) {
            setSmallIcon(R.mipmap.ic_launcher_round)
            setContentTitle(notification.title)
            setContentText(notification.body)
            setAutoCancel(true)
            setSound(defaultSoundUri)
            setContentIntent(pendingIntent)
            // With an image, the expanded view shows it as both the big picture and the large
            // icon; without one, the plain title and body layout is used.
            if (bitmap != null) {
                setStyle(NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                        .bigLargeIcon(bitmap)
                        .setBigContentTitle(notification.title)
                        .setSummaryText(notification.body)
                )
            }
        }

        val notificationManager =
                context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                    "com.lanberia.app.wasticker.FCM",
                    "FCM channel",
                    NotificationManager.IMPORTANCE_DEFAULT
            )
            // Creating a channel whose id already exists leaves that channel in place, so this can
            // run on every message.
            notificationManager.createNotificationChannel(channel)
        }
        // The fixed id 5000 means each new message replaces the notification already shown.
        notificationManager.notify(5000, notificationBuilder.build())
    }
}
