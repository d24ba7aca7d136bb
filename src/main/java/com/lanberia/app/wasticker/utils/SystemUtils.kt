/*
 * Checks whether WhatsApp or WhatsApp Business is present and asks each one that is whether it
 * already holds one of this app's sticker packs; it also hides the soft keyboard. Both WhatsApp
 * checks go through isInstalled over the same two package names, so the whitelist question is only
 * sent to packages that pass that check. The whitelist check reaches WhatsApp through its content
 * provider and reads a single result column.
 */
package com.lanberia.app.wasticker.utils

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * The app's keyboard and WhatsApp helpers.
 */
object SystemUtils {

    private val whatsAppPackages = listOf("com.whatsapp", "com.whatsapp.w4b")

    /** Hides the soft keyboard shown for [view]. */
    @JvmStatic
    fun hideKeyboard(view: View) {
        // The cast is to a nullable type, so if no input method service comes back the call is
        // skipped rather than failing.
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** True when WhatsApp or WhatsApp Business is installed. */
    @JvmStatic
    fun isWhatsAppInstalled(packageManager: PackageManager): Boolean =
        whatsAppPackages.any { isInstalled(packageManager, it) }

    /** Asks each installed WhatsApp whether it already holds the pack [identifier]. */
    @JvmStatic
    fun isWhitelisted(context: Context, identifier: String): Boolean {
        return whatsAppPackages.filter { isInstalled(context.packageManager, it) }.any { packageName ->
            val uri = Uri.Builder().scheme("content")
                .authority("$packageName.provider.sticker_whitelist_check")
                .appendPath("is_whitelisted")
                .appendQueryParameter("authority", "${context.packageName}.stickercontentprovider")
                .appendQueryParameter("identifier", identifier)
                .build()
            try {
                // A null cursor, an empty cursor or a result other than 1 all count as not held; a
                // cursor without a result column throws and is caught below.
                context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                    cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndexOrThrow("result")) == 1
                } ?: false
            } catch (e: Exception) {
                false
            }
        }
    }

    private fun isInstalled(packageManager: PackageManager, packageName: String): Boolean {
        return try {
            // Reads the enabled flag, so an installed but disabled package counts as not
            // installed.
            packageManager.getApplicationInfo(packageName, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
