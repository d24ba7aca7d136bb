/*
 * Robolectric tests for application startup and the push-message service, each running against a
 * fresh TestSupport. One test calls the application's onCreate twice, first with default
 * preferences and then with values written straight into "sticker_preferences", checking ad
 * timing, night mode and the ad SDK's init log. The push tests build RemoteMessage objects from a
 * Bundle and call onMessageReceived directly, then read what the shadow NotificationManager holds.
 */
package com.lanberia.app.wasticker

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.messaging.RemoteMessage
import com.lanberia.app.wasticker.TestSupport.Companion.waitFor
import com.lanberia.app.wasticker.activity.MainActivity
import com.lanberia.app.wasticker.ads.AdManager
import com.lanberia.app.wasticker.db.PreferencesStore
import com.lanberia.app.wasticker.service.MyFirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class StartupTest {

    private lateinit var support: TestSupport
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read fresh on each access from the shadow NotificationManager.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    /**
     * Same default as TestSupport, so the image URL reaches the server that test started.
     */
    private val port = System.getProperty("content.server.port", "18765")

    @Before
    fun setUp() {
        support = TestSupport()
    }

    @After
    fun tearDown() {
        support.stop()
    }

    /**
     * Each pair becomes a string extra; only messages carrying the gcm.notification keys have a
     * notification part.
     */
    private fun message(vararg entries: Pair<String, String>) =
        RemoteMessage(Bundle().apply { entries.forEach { (key, value) -> putString(key, value) } })

    @Test
    fun startAppliesStoredAdTimingAndTheme() {
        // Clears earlier logs so the init check below sees only this onCreate.
        ShadowLog.clear()
        val before = System.currentTimeMillis()
        app.onCreate()
        val ads = AdManager.getInstance()
        // Defaults: a 120000 ms ad limit and lastAdTime set to the time of onCreate, checked
        // against the window from before to now.
        assertEquals(120000L, ads.adsLimitTime)
        assertTrue(ads.lastAdTime in before..System.currentTimeMillis())
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
        // The ad SDK's completion shows up as a log under a tag starting with "STICKER#".
        assertTrue(ShadowLog.getLogs().any { it.tag.startsWith("STICKER#") && it.msg == "onInitializationComplete" })

        app.getSharedPreferences("sticker_preferences", Context.MODE_PRIVATE).edit()
            .putLong("ads_limit_time", 30000L)
            .putBoolean("show_ads_first", true)
            .putInt("key_theme", AppCompatDelegate.MODE_NIGHT_YES)
            .commit()
        // The second start must read the written values: a 30000 ms limit, lastAdTime 0 because
        // show_ads_first is true, and dark mode.
        app.onCreate()
        assertEquals(30000L, ads.adsLimitTime)
        assertEquals(0L, ads.lastAdTime)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun pushMessagePostsNotificationWithPicture() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onMessageReceived(
            message(
                "gcm.notification.e" to "1",
                "gcm.notification.title" to "New pack",
                "gcm.notification.body" to "Cats are here",
                "gcm.notification.image" to "http://127.0.0.1:$port/sticker/v1/images/pack_cats/cat_1.png",
            )
        )
        // The picture is fetched from the server off the main thread, so the notification arrives
        // later and must be polled for.
        waitFor { notifications.isNotEmpty() }
        // The test reads the notification posted under id 5000.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(5000)
        assertEquals("New pack", notification.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString())
        assertEquals("Cats are here", notification.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString())
        assertNotNull(notification.extras.getParcelable(Notification.EXTRA_PICTURE, Bitmap::class.java))
        // Tapping the notification opens MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun dataOnlyPushMessagePostsNothing() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // Only plain data keys and no gcm.notification ones, so after idling nothing may be
        // posted.
        service.onMessageReceived(message("title" to "New pack", "body" to "Cats are here"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(notifications.isEmpty())
    }
}
