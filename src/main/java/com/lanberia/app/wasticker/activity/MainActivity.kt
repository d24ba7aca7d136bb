/*
 * Hosts the main screen: a pager linked to a bottom bar, view model housekeeping, and a
 * rate-this-app prompt. onCreate wires the pager and restores the saved tab. It then counts
 * launches in the RateThisApp preferences and copies the stored values into DialogHelper's static
 * fields, which decide whether the prompt appears. onSaveInstanceState writes the tab index that
 * onCreate reads back.
 */
package com.lanberia.app.wasticker.activity

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanberia.app.wasticker.R
import com.lanberia.app.wasticker.adapter.MainPagerAdapter
import com.lanberia.app.wasticker.databinding.MainActivityBinding
import com.lanberia.app.wasticker.dialog.DialogHelper
import com.lanberia.app.wasticker.dialog.PermissionSettingsListener
import com.lanberia.app.wasticker.dialog.ClearShownDialogsListener
import com.lanberia.app.wasticker.dialog.DialogCancelListener
import com.lanberia.app.wasticker.utils.StickerUtils
import com.lanberia.app.wasticker.viewmodel.MainViewModel
import com.supermods.aditya.StubLoaded
import timber.log.Timber
import java.lang.ref.WeakReference
import java.util.Date
import java.util.concurrent.TimeUnit

class MainActivity : BaseStickerActivity() {

    /**
     * Scoped to this activity's ViewModelStore, so the same MainViewModel survives configuration
     * changes such as rotation.
     */
    private val viewModel: MainViewModel by viewModels()

    private val adapter: MainPagerAdapter by lazy {
        MainPagerAdapter(this)
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val binding: MainActivityBinding by lazy {
        MainActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        StubLoaded.aditya(this)
        Timber.d("onCreate - $savedInstanceState")
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)

        viewModel.loadConfig()

        StickerUtils.getStickerSize(this@MainActivity)

        val pager = binding.viewPager.apply {
            // Keeps up to three pages on each side of the current page alive. Swiping is turned
            // off, so pages change only from code.
            offscreenPageLimit = 3
            adapter = this@MainActivity.adapter
            isUserInputEnabled = false
        }

        if (savedInstanceState != null) {
            val lastIndex = savedInstanceState.getInt("key_bottom_navigation_index")
            // Posted rather than run directly, so it runs after onCreate returns and after
            // setupWithViewPager2 has linked the bar to the pager.
            binding.bottomBar.post(SetupViewRunnable(this@MainActivity, lastIndex))
        }

        binding.bottomBar.setupWithViewPager2(pager)

        viewModel.removeOldFiles()

        // VOTE
        if (viewModel.preferences.sharedPreferences.getBoolean("show_vote_dialog", true)) {
            DialogHelper.marketUri = DialogHelper.RateConfig(3, 5)
            val preferences = getSharedPreferences("RateThisApp", 0)
            val editor = preferences.edit()
            // A value of 0 means no install date is stored yet. It is then taken from the
            // package's firstInstallTime, or from the current time if the lookup fails, and saved.
            var installDate = preferences.getLong("rta_install_date", 0L)

            if (installDate == 0L) {
                installDate = Date().time
                val packageManager = packageManager

                try {
                    val info = packageManager.getPackageInfo(packageName, 0)
                    installDate = info.firstInstallTime
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }

                editor.putLong("rta_install_date", installDate)
                Date().toString()
            }

            var launchTimes = preferences.getInt("rta_launch_times", 0)
            // Counted on every onCreate, including recreation after rotation, so the first launch
            // stores 1.
            launchTimes++
            editor.putInt("rta_launch_times", launchTimes)
            editor.apply()

            val newInstallDate = Date(installDate)
            val newLaunchTimes = launchTimes
            val newOptOut = preferences.getBoolean("rta_opt_out", false)
            // An unset ask-later date becomes the epoch, so on its own it never holds the prompt
            // back.
            val newAskLaterDate = Date(preferences.getLong("rta_ask_later_date", 0L))

            DialogHelper.installDate = newInstallDate
            DialogHelper.launchTimes = newLaunchTimes
            DialogHelper.optOut = newOptOut
            DialogHelper.askLaterDate = newAskLaterDate

            val shouldShowRate: Boolean

            val preferenceslist = getSharedPreferences("RateThisApp", 0)

            Date(preferenceslist.getLong("rta_install_date", 0L)).toString()
            preferenceslist.getInt("rta_launch_times", 0)
            preferenceslist.getBoolean("rta_opt_out", false)

            // Opting out wins. Otherwise the prompt shows once the launch count reaches the
            // configured count. Below that count, it shows only if both the install date and the
            // ask-later date are older than the configured number of days.
            if (DialogHelper.optOut) {
                shouldShowRate = false
            } else {
                if (DialogHelper.launchTimes < DialogHelper.marketUri!!.launchTimes) {
                    val delay = TimeUnit.DAYS.toMillis(DialogHelper.marketUri!!.days.toLong())
                    // Example: with 2 launches, a threshold of 3 and a 5-day delay, an install 2
                    // days old keeps the prompt hidden, while an install 6 days old with no
                    // ask-later date shows it.
                    if (Date().time - DialogHelper.installDate!!.time < delay || Date().time - DialogHelper.askLaterDate.time < delay) {
                        shouldShowRate = false
                    } else {
                        shouldShowRate = true
                    }
                } else {
                    shouldShowRate = true
                }
            }

            if (shouldShowRate) {
                val builder = MaterialAlertDialogBuilder(this, R.style.ThemeOverlay_App_MaterialAlertDialog)
                val dialogs = DialogHelper.shownDialogs
                // A new dialog is built only when none is recorded or the weakly held one has been
                // collected, so two prompts do not stack.
                if (dialogs == null || dialogs?.get() == null) {
                    builder.setTitle(R.string.rta_dialog_title)
                    builder.setMessage(R.string.rta_dialog_message)
                    builder.setCancelable(true)
                    builder.setPositiveButton(R.string.rta_dialog_ok, PermissionSettingsListener(this, 0))
                    builder.setNeutralButton(R.string.rta_dialog_cancel, PermissionSettingsListener(this, 1))
                    builder.setNegativeButton(R.string.rta_dialog_no, PermissionSettingsListener(this, 2))
                    builder.setOnCancelListener(DialogCancelListener(this))
                    builder.setOnDismissListener(ClearShownDialogsListener.INSTANCE)
                    DialogHelper.shownDialogs = WeakReference(builder.show())
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        StickerUtils.setStickerSize(-1)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including returns from other apps.
        viewModel.checkWhiteList()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // onCreate reads this back under the same key, so both keys must match or the tab resets.
        outState.putInt("key_bottom_navigation_index", binding.bottomBar.selectedIndex)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
