package com.lanberia.app.wasticker.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import java.lang.ref.WeakReference
import java.util.Date

/**
 * State of the rate prompt and its writes to the "RateThisApp" preferences.
 */
object DialogHelper {

    /** The prompt shows after [launchTimes] launches, or [days] days after install and ask-later. */
    class RateConfig(val days: Int, val launchTimes: Int)

    @JvmField
    var marketUri: RateConfig? = null

    @JvmField
    var installDate: Date? = null

    @JvmField
    var launchTimes = 0

    @JvmField
    var optOut = false

    @JvmField
    var askLaterDate = Date()

    @JvmField
    var shownDialogs: WeakReference<AlertDialog>? = null

    /**
     * Mode 0 is MODE_PRIVATE.
     */
    private fun preferences(context: Context) = context.getSharedPreferences("RateThisApp", 0)

    /** A rated (or refused) prompt is never shown again. */
    @JvmStatic
    fun setRated(context: Context, rated: Boolean) {
        // The stored flag and the in-memory optOut are set together so that they agree.
        preferences(context).edit().putBoolean("rta_opt_out", rated).apply()
        optOut = rated
    }

    /** Records the ask-later date. */
    @JvmStatic
    fun markDismissed(context: Context) {
        // Only the date is saved; optOut is left unchanged, so the prompt can still come back.
        preferences(context).edit().putLong("rta_ask_later_date", System.currentTimeMillis()).apply()
    }

    /** Starts the counts over from now. */
    @JvmStatic
    fun resetPreferences(context: Context) {
        // Only the stored values change; installDate and launchTimes in memory keep their current
        // values.
        preferences(context).edit()
            .putLong("rta_install_date", System.currentTimeMillis())
            .putInt("rta_launch_times", 0)
            .apply()
    }
}
