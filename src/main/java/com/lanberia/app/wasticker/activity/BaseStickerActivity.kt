/*
 * Turns numeric State ids from sticker screens into UI: toasts, a notification when a download
 * finishes, and one progress dialog. That dialog is kept in progressDialog across progress updates
 * until an end state closes it. Subclasses override updateState and call super, then handle their
 * own ids. showPremiumDialog separately offers a rewarded ad, passing a completion listener to
 * RewardedAdClickListener.
 */
package com.lanberia.app.wasticker.activity

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanberia.app.wasticker.R
import com.lanberia.app.wasticker.model.OnCompleteListener
import com.lanberia.app.wasticker.model.State
import timber.log.Timber

abstract class BaseStickerActivity : AppCompatActivity() {

    companion object {

        const val DEFAULT_CODE = 0
    }

    /**
     * Null means no dialog is showing. The first 192 state creates it, and later ones reuse it.
     * States 20, 200 and 300 dismiss and clear it, so the next download builds a fresh dialog.
     */
    private var progressDialog: AlertDialog? = null

    /**
     * The listener b goes only to the Watch button's RewardedAdClickListener. Cancel just closes
     * the dialog, so b is never told about a refusal.
     */
    fun showPremiumDialog(b: OnCompleteListener?) {
        MaterialAlertDialogBuilder(this)
            .setMessage(R.string.premium_sticker_msg)
            .setPositiveButton(R.string.watch, RewardedAdClickListener(this, b))
            .setNegativeButton(R.string.cancel) { _, _ ->
            }
            .show()
    }

    @SuppressLint("SetTextI18n")
    open fun updateState(state: State) {
        // Ids not matched here have no effect, which lets subclasses add their own ids after
        // calling super.
        when(state.id) {
            // pack downloaded
            1 -> {
                // Missing bundle keys become empty strings, so the toast still shows, and an empty
                // URI skips the notification entirely.
                val savedPath = state.bundle.getString("key_sticker_storage_path") ?: ""
                val title = state.bundle.getString("key_sticker_title").orEmpty()
                val contentUri = state.bundle.getString("key_sticker_uri").orEmpty()
                Toast.makeText(this, getString(R.string.sticker_download_path, savedPath), Toast.LENGTH_SHORT).show()
                if(contentUri.isNotEmpty()) {
                    val uri = Uri.parse(contentUri)
                    try {
                        val notificationManager = NotificationManagerCompat.from(this)
                        createNotificationChannel(notificationManager)
                        // Tapping the notification opens the downloaded file's URI with
                        // ACTION_VIEW. FLAG_CANCEL_CURRENT replaces any earlier pending intent
                        // with request code 0, and Android 12 and later require an explicit
                        // mutability flag such as FLAG_IMMUTABLE.
                        val pendingIntent: PendingIntent = PendingIntent.getActivity(this, 0,
                            Intent(Intent.ACTION_VIEW).apply {
                                data = uri
                            },
                            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)

                        // This channel id must match the one registered in
                        // createNotificationChannel, or Android 8 and later will not show the
                        // notification.
                        val builder = NotificationCompat.Builder(this, "com.lanberia.app.wasticker.DOWNLOAD_STICKER")
                            .setAutoCancel(true)
                            .setColor(ContextCompat.getColor(this, R.color.color_primary))
                            .setContentTitle(title)
                            .setContentText(getString(R.string.download_complete))
                            .setDefaults(Notification.DEFAULT_ALL)
                            .setWhen(System.currentTimeMillis())
                            .setSmallIcon(R.drawable.ic_download)
                            .setAutoCancel(true)
                            .setContentIntent(pendingIntent)
                            .build()

                        // The id is fixed at 1000, so each new download-complete notification
                        // replaces the previous one instead of stacking.
                        notificationManager.notify(1000, builder)
                    } catch (e: Exception) {
                        // Any failure while building or posting the notification is only logged,
                        // and the toast above has already been shown.
                        Timber.e(e, "pushNotification")
                    }
                }
            }
            // download failed
            2 -> {
                Toast.makeText(this, getString(R.string.download_fail), Toast.LENGTH_SHORT).show()
            }
            20 -> {
                progressDialog?.dismiss()
                progressDialog = null
            }
            // download progress
            192 -> {
                // The dialog is built once per download, and later 192 states only update its
                // views. It is non-cancelable so it stays up while progress keeps arriving.
                if(progressDialog == null) {
                    progressDialog = MaterialAlertDialogBuilder(this)
                        .setTitle(R.string.downloading)
                        .setCancelable(false)
                        .setView(R.layout.dialog_progress)
                        .show()
                }
                // A missing key reads as 0. For example, a value of 45 sets the bar to 45 and the
                // label to "45%".
                val progress = state.bundle.getInt("key_download_percent")
                progressDialog?.findViewById<ProgressBar>(R.id.progress)?.progress = progress
                progressDialog?.findViewById<TextView>(R.id.progress_number)?.text = "$progress%"
            }
            200 -> {
                progressDialog?.dismiss()
                progressDialog = null
            }
            300 -> {
                progressDialog?.dismiss()
                progressDialog = null
                Toast.makeText(this, R.string.download_fail, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Channels exist only from API 26. Creating a channel whose id already exists keeps the user's
     * changed settings, so calling this on every download leaves those settings intact.
     */
    private fun createNotificationChannel(notificationManager: NotificationManagerCompat) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("com.lanberia.app.wasticker.DOWNLOAD_STICKER",
                getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
            notificationManager.getNotificationChannel("com.lanberia.app.wasticker.DOWNLOAD_STICKER")?.canBypassDnd()
        }
    }
}
