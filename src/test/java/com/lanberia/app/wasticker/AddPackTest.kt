/*
 * Drives adding sticker packs under Robolectric: from the home list's add button, from the preview
 * screen of a premium pack, and on failing downloads. Each test starts from MainActivity with the
 * three fixture packs loaded and changes the served data through TestSupport.data. A shadow
 * package stands in for WhatsApp, and WhitelistCheckProvider reports which packs it holds. Results
 * from WhatsApp are fed back with receiveResult to check what the app does after an add succeeds
 * or is cancelled.
 */
package com.lanberia.app.wasticker

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.lanberia.app.wasticker.TestSupport.Companion.waitFor
import com.lanberia.app.wasticker.activity.MainActivity
import com.lanberia.app.wasticker.activity.PreviewStickerActivity
import com.lanberia.app.wasticker.db.PreferencesStore
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import whatsapp.WhitelistCheckProvider
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class AddPackTest {

    private lateinit var support: TestSupport
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var main: MainActivity
    /**
     * The Robolectric application, whose filesDir is where packs are unzipped.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        support = TestSupport()
        // setup() takes the activity through create, start and resume before the test touches its
        // views.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        // The home list loads asynchronously, so each test waits for all three packs before
        // clicking anything.
        waitFor { (home().adapter?.itemCount ?: 0) == 3 }
    }

    @After
    fun tearDown() {
        // ADDED is shared between tests, so it is emptied here to keep a pack from counting as
        // added in the next test.
        WhitelistCheckProvider.ADDED.clear()
        support.stop()
    }

    private fun home() = main.findViewById<RecyclerView>(R.id.recycler_view)

    /**
     * Robolectric does not lay out the list on its own; measuring and laying out into a 1080 by
     * 4000 box creates view holders for every row before one is looked up.
     */
    private fun addButton(position: Int): View {
        home().measure(0, 0)
        home().layout(0, 0, 1080, 4000)
        return home().findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.add)
    }

    private fun installWhatsApp() {
        // Installs an enabled com.whatsapp, since SystemUtils treats a disabled package as
        // missing.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.whatsapp"
            applicationInfo = ApplicationInfo().apply { packageName = "com.whatsapp"; enabled = true }
        })
    }

    private fun addIntent(): Intent {
        // The add intent is fired after an asynchronous download, so this polls until it appears
        // and then takes it.
        waitFor { shadowOf(main).peekNextStartedActivityForResult() != null }
        return shadowOf(main).nextStartedActivityForResult.intent
    }

    @Test
    fun addingAFreePackUnzipsItLaunchesWhatsAppAndMarksItAdded() {
        addButton(0).performClick()
        // Without WhatsApp the click only shows a toast and starts nothing.
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivityForResult)

        installWhatsApp()
        addButton(0).performClick()
        val intent = addIntent()
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", intent.action)
        assertEquals("pack_cats", intent.getStringExtra("sticker_pack_id"))
        assertEquals("com.lanberia.app.wasticker.stickercontentprovider", intent.getStringExtra("sticker_pack_authority"))
        assertEquals("Cats", intent.getStringExtra("sticker_pack_name"))
        val packDir = File(app.filesDir, "pack_cats")
        // The pack is unzipped into filesDir/pack_cats with its five stickers and its tray icon.
        assertEquals(listOf("cat_1.png", "cat_2.png", "cat_3.png", "cat_4.png", "cat_5.png", "tray.png"), packDir.list()!!.sorted())
        // Whatever dialog was shown last is closed by the time WhatsApp is launched.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // Once WhatsApp returns RESULT_OK, the add button is hidden and the unzipped folder is
        // deleted.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null)
        waitFor { addButton(0).visibility == View.GONE && !packDir.exists() }
    }

    @Test
    fun premiumPackAsksToWatchAnAdBeforeAdding() {
        installWhatsApp()
        val intent = Intent(app, PreviewStickerActivity::class.java).putExtra("key_pack_id", "pack_stars")
        val preview = Robolectric.buildActivity(PreviewStickerActivity::class.java, intent).setup().get()
        waitFor { preview.viewModel.pack.value != null }
        preview.findViewById<View>(R.id.add).performClick()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.premium_sticker_msg), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Nothing is downloaded before the user agrees in the dialog.
        assertFalse(File(app.filesDir, "pack_stars").exists())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitFor { shadowOf(preview).peekNextStartedActivityForResult() != null }
        val added = shadowOf(preview).nextStartedActivityForResult.intent
        assertEquals("pack_stars", added.getStringExtra("sticker_pack_id"))
        assertEquals(listOf("star_1.png", "star_2.png", "star_3.png", "tray.png"), File(app.filesDir, "pack_stars").list()!!.sorted())

        // A cancelled add also removes the unzipped folder but leaves the add button visible.
        shadowOf(preview).receiveResult(added, Activity.RESULT_CANCELED, null)
        waitFor { !File(app.filesDir, "pack_stars").exists() }
        assertEquals(View.VISIBLE, preview.findViewById<View>(R.id.add).visibility)
    }

    @Test
    fun aZipThatNoHostServesThatEscapesThePackFolderOrThatIsCorruptFails() {
        installWhatsApp()
        val packs = support.data("packs.json")
        // Renames the first sticker to ../evil so the pack names an entry outside the pack folder;
        // evil.png is provided so that the file does exist.
        packs.writeText(packs.readText().replaceFirst("\"name\": \"cat_1\"", "\"name\": \"../evil\""))
        support.data("evil.png").writeText("evil")
        addButton(0).performClick()
        waitFor { ShadowToast.shownToastCount() == 1 }
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast())
        // The entry must not be written above the pack folder into filesDir.
        assertFalse(File(app.filesDir, "evil.png").exists())

        // With the tray icon gone, the pack is incomplete and the add must fail before WhatsApp is
        // asked.
        support.data("pack_cats/tray.png").delete()
        addButton(0).performClick()
        waitFor { ShadowToast.shownToastCount() == 2 }
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivityForResult)

        // A local server on a free port answers every path with the nine bytes of "not a zip".
        val corrupt = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        corrupt.createContext("/") { exchange ->
            exchange.sendResponseHeaders(200, 9)
            exchange.responseBody.use { it.write("not a zip".toByteArray()) }
        }
        corrupt.start()
        // Points the app at that server only, so the next download gets the corrupt body.
        PreferencesStore.getInstance(app).saveHosts(listOf("127.0.0.1:${corrupt.address.port}"))
        addButton(0).performClick()
        waitFor { ShadowToast.shownToastCount() == 3 }
        corrupt.stop(0)
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivityForResult)
    }

    @Test
    fun resumingAsksWhatsAppWhichPacksItHolds() {
        installWhatsApp()
        // Registers the test provider at the authority that SystemUtils.isWhitelisted queries for
        // com.whatsapp.
        Robolectric.buildContentProvider(WhitelistCheckProvider::class.java).create("com.whatsapp.provider.sticker_whitelist_check")
        WhitelistCheckProvider.ADDED.add("pack_cats")
        // A pause and resume is what triggers the new whitelist check.
        controller.pause().resume()
        waitFor { addButton(0).visibility == View.GONE }
        // Only pack_cats is reported as held, so the Party row keeps its add button.
        assertEquals(View.VISIBLE, addButton(1).visibility)

        WhitelistCheckProvider.ADDED.clear()
        controller.pause().resume()
        waitFor { addButton(0).visibility == View.VISIBLE }

        val previewController = Robolectric.buildActivity(PreviewStickerActivity::class.java,
            Intent(app, PreviewStickerActivity::class.java).putExtra("key_pack_id", "pack_party")).setup()
        val preview = previewController.get()
        waitFor { preview.viewModel.pack.value != null }
        WhitelistCheckProvider.ADDED.add("pack_party")
        // The preview screen makes the same check on resume and hides its own add button.
        previewController.pause().resume()
        waitFor { preview.findViewById<View>(R.id.add).visibility == View.GONE }
    }
}
