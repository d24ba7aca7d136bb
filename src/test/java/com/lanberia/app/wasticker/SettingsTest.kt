/*
 * Robolectric tests drive MainActivity's settings tab and its rating prompt, checking stored
 * preferences, started intents, toasts and shown dialogs. setUp builds a fresh TestSupport for
 * each test and clears static UI state, and tearDown stops it again. The settings() helper opts
 * out of rating, launches the activity, switches to the third tab and returns the single
 * SettingFragment's view for clicking. The rating tests instead turn show_vote_dialog on in the
 * served config, seed the "RateThisApp" preferences with install date, launch count and opt-out
 * flag, then call create() and read the prompt through prompt().
 */
package com.lanberia.app.wasticker

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Typeface
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.switchmaterial.SwitchMaterial
import com.lanberia.app.wasticker.activity.MainActivity
import com.lanberia.app.wasticker.db.PreferencesStore
import com.lanberia.app.wasticker.dialog.DialogHelper
import com.lanberia.app.wasticker.fragment.BaseStickerFragment
import com.lanberia.app.wasticker.fragment.SettingFragment
import nl.joery.animatedbottombar.AnimatedBottomBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Built anew in every setUp; its stop() in tearDown shuts the content server, deletes the data
     * copy and clears the singletons again.
     */
    private lateinit var support: TestSupport

    /**
     * Looked up on each access so it always reads the current test application; the keys used are
     * rta_opt_out, rta_install_date, rta_launch_times and rta_ask_later_date.
     */
    private val rta get() = RuntimeEnvironment.getApplication().getSharedPreferences("RateThisApp", 0)

    /**
     * Fetched on every access because TestSupport nulls the PreferencesStore singleton, so a
     * cached store could belong to an earlier test's application.
     */
    private val preferences get() = PreferencesStore.getInstance(RuntimeEnvironment.getApplication()).sharedPreferences

    @Before
    fun setUp() {
        support = TestSupport()
        // Resets the static DialogHelper.shownDialogs and, by reflection, empties
        // AppCompatDelegate's static sActivityDelegates, which otherwise keeps delegates of
        // activities from earlier tests that setDefaultNightMode would also reach.
        DialogHelper.shownDialogs = null
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
            .apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
    }

    @After
    fun tearDown() {
        support.stop()
    }

    /**
     * Runs every task queued on the paused main looper; clicks whose effects are posted need this
     * before asserting.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup() carries the activity through create, start, resume and visible, so the settings
     * screen can be clicked.
     */
    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Stops after onCreate; the rating tests read prompt() right after this, so the prompt is
     * already showing by then.
     */
    private fun create(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).create().get()

    /**
     * Opting out first keeps the rating prompt from covering the settings screen; after
     * selectTabAt(2, false), idle() lets the fragment switch finish, and single() fails unless
     * exactly one SettingFragment exists.
     */
    private fun settings(): Pair<MainActivity, View> {
        rta.edit().putBoolean("rta_opt_out", true).commit()
        val activity = launch()
        activity.findViewById<AnimatedBottomBar>(R.id.bottom_navigation_bar).selectTabAt(2, false)
        idle()
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single().requireView()
    }

    /**
     * Gives the latest dialog as an AlertDialog, or null when none was shown or it has been
     * dismissed.
     */
    private fun prompt() = (ShadowDialog.getLatestDialog() as AlertDialog?)?.takeIf { it.isShowing }

    /**
     * A plain text replace: it changes the config only if the served file contains exactly
     * "show_vote_dialog": false with that spacing, otherwise the prompt stays off.
     */
    private fun enableVote() {
        val config = support.data("config.json")
        config.writeText(config.readText().replace("\"show_vote_dialog\": false", "\"show_vote_dialog\": true"))
    }

    @Test
    fun themeDialogBoldsTheCurrentThemeAndAppliesTheChoice() {
        // Light is stored before launch so the dialog marks it as current; with the order light,
        // dark, system the expected bold flags are true, false, false.
        preferences.edit().putInt("key_theme", AppCompatDelegate.MODE_NIGHT_NO).commit()
        val (_, view) = settings()
        view.findViewById<View>(R.id.theme).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Infix and binds tighter than !=, so each entry is whether the label's typeface style has
        // the bold bit set.
        val bold = listOf(R.id.text_light, R.id.text_dark, R.id.text_system)
            .map { dialog.findViewById<TextView>(it)!!.typeface.style and Typeface.BOLD != 0 }
        assertEquals(listOf(true, false, false), bold)
        // Choosing dark must close the dialog, store MODE_NIGHT_YES and also apply it as the
        // default night mode.
        dialog.findViewById<View>(R.id.theme_dark)!!.performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, preferences.getInt("key_theme", 0))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun animatedPreviewSwitchStoresTheModeAndUpdatesEveryList() {
        val (activity, view) = settings()
        val switch = view.findViewById<SwitchMaterial>(R.id.switch_view)
        val lists = activity.supportFragmentManager.fragments.filterIsInstance<BaseStickerFragment>()
        // Animated previews start on, and both BaseStickerFragment adapters in this activity
        // follow that.
        assertTrue(switch.isChecked)
        assertEquals(listOf(true, true), lists.map { it.adapter.animated })
        // The click goes to the row rather than the switch; the row must flip the switch, store
        // false and push it to every list's adapter.
        view.findViewById<View>(R.id.animated_preview).performClick()
        idle()
        assertFalse(switch.isChecked)
        assertFalse(preferences.getBoolean("key_animated_preview", true))
        assertEquals(listOf(false, false), lists.map { it.adapter.animated })
    }

    @Test
    fun linkRowsSendTheStorePagesTheShareTextAndThePrivacyPolicy() {
        val (activity, view) = settings()
        // nextStartedActivity removes the intent from the shadow's queue, so each call sees only
        // the intent its own click started, or null if none.
        fun open(id: Int): Intent? {
            view.findViewById<View>(id).performClick()
            return shadowOf(activity).nextStartedActivity
        }
        // Shared by the expected share text and by the browser fallback for the rate row.
        val store = "play.google.com/store/apps/details?id=com.lanberia.app.wasticker"
        assertEquals("market://details?id=com.lanberia.app.wasticker", open(R.id.rate)!!.dataString)
        val chooser = open(R.id.share)!!
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_CHOOSER, Intent.ACTION_SEND, "text/plain"), listOf(chooser.action, share.action, share.type))
        assertEquals(activity.getString(R.string.recommend_you) + " https://$store", share.getStringExtra(Intent.EXTRA_TEXT))
        val more = open(R.id.more_app)!!
        assertEquals("https://play.google.com/store/apps/developer?id=" + activity.getString(R.string.dev_id), more.dataString)
        assertEquals("com.android.vending", more.`package`)
        // The privacy page is served by the local content server, so its URL carries the port that
        // server listens on.
        val port = System.getProperty("content.server.port")
        assertEquals("http://127.0.0.1:$port/sticker/v1/privacy_policy.html", open(R.id.privacy_policy)!!.dataString)

        shadowOf(activity.application).checkActivities(true)
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("http://$store"))
        shadowOf(activity.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        assertEquals(web.dataString, open(R.id.rate)!!.dataString)
        assertNull(open(R.id.more_app))
        assertEquals(activity.getString(R.string.unable_to_find_market_app), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aboutShowsTheVersionDialog() {
        val (_, view) = settings()
        view.findViewById<View>(R.id.about).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Version 2.0.0", dialog.findViewById<TextView>(R.id.version).text.toString())
    }

    @Test
    fun ratePromptShowsOnTheFifthLaunchAndLaterStartsTheCountsOver() {
        // The prompt only ever shows once the served config allows it.
        enableVote()
        val start = System.currentTimeMillis()
        // Install date is now, so the time rule cannot fire and only the launch count can bring up
        // the prompt.
        rta.edit().putLong("rta_install_date", start).commit()
        repeat(4) {
            create()
            assertNull(prompt())
        }
        create()
        val dialog = prompt()!!
        // The neutral button acts as "later": launch count back to 0, install and ask-later dates
        // moved to now or after, opt-out left off.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        idle()
        assertFalse(dialog.isShowing)
        // Default -1 tells a missing key apart from a count reset to 0.
        assertEquals(0, rta.getInt("rta_launch_times", -1))
        assertTrue(rta.getLong("rta_install_date", 0) >= start && rta.getLong("rta_ask_later_date", 0) >= start)
        assertFalse(rta.getBoolean("rta_opt_out", false))
        // With the count back to 1 and dates fresh, this launch must not prompt.
        create()
        assertNull(prompt())
    }

    @Test
    fun rateAndNoNeverAskAgainAndCancellingCountsAsLater() {
        enableVote()
        val start = System.currentTimeMillis()
        // Seeds launch count 4 and clears opt-out, so the next create() is the fifth launch and
        // shows the prompt again for each button under test.
        fun promptOnFifthLaunch(): Pair<MainActivity, AlertDialog> {
            rta.edit().putLong("rta_install_date", start).putInt("rta_launch_times", 4)
                .putBoolean("rta_opt_out", false).commit()
            val activity = create()
            return activity to prompt()!!
        }

        val (activity, rate) = promptOnFifthLaunch()
        // Rating opens the store page and opts out, so no later launch prompts.
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("market://details?id=com.lanberia.app.wasticker", shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(rta.getBoolean("rta_opt_out", false))
        create()
        assertNull(prompt())

        val (refusing, no) = promptOnFifthLaunch()
        // Refusing starts nothing but still opts out.
        no.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertNull(shadowOf(refusing).nextStartedActivity)
        assertTrue(rta.getBoolean("rta_opt_out", false))

        val (_, cancelled) = promptOnFifthLaunch()
        // Cancelling by back or outside touch is treated exactly like the neutral "later" button.
        cancelled.cancel()
        idle()
        assertEquals(0, rta.getInt("rta_launch_times", -1))
        assertTrue(rta.getLong("rta_ask_later_date", 0) >= start)
        assertFalse(rta.getBoolean("rta_opt_out", false))
    }

    @Test
    fun ratePromptBeforeFiveLaunchesWaitsThreeDaysAfterInstallAndAskLater() {
        enableVote()
        val now = System.currentTimeMillis()
        val day = TimeUnit.DAYS.toMillis(1)
        // With install four days back and ask-later one day back, this launch must not prompt;
        // moving ask-later to four days back makes it prompt, so the wait lies between one and
        // four days and counts from the later of the two dates.
        rta.edit().putLong("rta_install_date", now - 4 * day).putLong("rta_ask_later_date", now - day).commit()
        create()
        assertNull(prompt())
        rta.edit().putLong("rta_ask_later_date", now - 4 * day).commit()
        create()
        assertNotNull(prompt())
    }
}
