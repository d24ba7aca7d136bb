/*
 * Covers the preview screen: what it shows for a pack, toggling the favourite, and a single
 * sticker's share and download actions. setUp waits for MainActivity to load the three fixture
 * packs before any preview opens, since the preview and the favourite tab both read from that
 * data. Saved images are checked by comparing their first four bytes with png, and MediaStore
 * writes are captured through the shadow content resolver.
 */
package com.lanberia.app.wasticker

import android.app.NotificationManager
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanberia.app.wasticker.TestSupport.Companion.waitFor
import com.lanberia.app.wasticker.activity.MainActivity
import com.lanberia.app.wasticker.activity.PreviewStickerActivity
import com.lanberia.app.wasticker.fragment.FavoriteFragment
import com.lanberia.app.wasticker.provider.StickerContentProvider
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class PreviewTest {

    private lateinit var support: TestSupport
    private lateinit var main: MainActivity
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Compared with the first four bytes of every image read back.
     */
    private val png = byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47)

    @Before
    fun setUp() {
        support = TestSupport()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { (list(main).adapter?.itemCount ?: 0) == 3 }
    }

    @After
    fun tearDown() {
        support.stop()
    }

    private fun list(root: android.app.Activity) = root.findViewById<RecyclerView>(R.id.recycler_view)

    private fun row(list: RecyclerView, position: Int): View {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Opens the preview for a pack id and waits until its sticker list has items.
     */
    private fun open(packId: String): PreviewStickerActivity {
        val intent = Intent(app, PreviewStickerActivity::class.java).putExtra("key_pack_id", packId)
        val activity = Robolectric.buildActivity(PreviewStickerActivity::class.java, intent).setup().get()
        waitFor { (list(activity).adapter?.itemCount ?: 0) > 0 }
        return activity
    }

    /**
     * Clicking a sticker cell opens that sticker's dialog, which is the latest dialog shown.
     */
    private fun stickerDialog(activity: PreviewStickerActivity, position: Int): AlertDialog {
        row(list(activity), position).performClick()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun previewShowsThePackFromHome() {
        row(list(main), 0).performClick()
        val intent = shadowOf(main).nextStartedActivity
        val activity = Robolectric.buildActivity(PreviewStickerActivity::class.java, intent).setup().get()
        waitFor { (list(activity).adapter?.itemCount ?: 0) == 5 }
        assertEquals("Cats", activity.findViewById<TextView>(R.id.name).text.toString())
        // The count line joins the number of stickers and the pack's total size.
        assertEquals("5 stickers • 1.4 KB", activity.findViewById<TextView>(R.id.count).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.animated).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.add).visibility)
        assertFalse(activity.findViewById<View>(R.id.favorite).isSelected)
        assertEquals(View.VISIBLE, open("pack_party").findViewById<View>(R.id.animated).visibility)

        // The back control finishes the preview.
        activity.findViewById<View>(R.id.back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun favouriteTogglesThePackOnTheFavoriteTab() {
        // The favourite tab's adapter in MainActivity, which follows the database as it changes.
        val favorites = main.supportFragmentManager.fragments.filterIsInstance<FavoriteFragment>().single().adapter
        val activity = open("pack_cats")
        val favorite = activity.findViewById<View>(R.id.favorite)

        favorite.performClick()
        waitFor { favorite.isSelected && favorites.itemCount == 1 }
        assertEquals("pack_cats", favorites.currentList[0].pack.id)

        favorite.performClick()
        waitFor { !favorite.isSelected && favorites.itemCount == 0 }
    }

    @Test
    fun shareStartsAChooserWithTheStickerPng() {
        // Registers the app's provider so the content URI in the chooser can be opened below.
        Robolectric.setupContentProvider(StickerContentProvider::class.java, "com.lanberia.app.wasticker.stickercontentprovider")
        val dialog = stickerDialog(open("pack_cats"), 1)
        dialog.findViewById<View>(R.id.share)!!.performClick()

        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val stream = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Position 1 of pack_cats gives share/pack_cats_1.png, as ShareStickerCoroutine builds it.
        assertEquals("content://com.lanberia.app.wasticker.stickercontentprovider/stickers_asset/share/pack_cats_1.png", stream.toString())
        val bytes = app.contentResolver.openInputStream(stream)!!.use { it.readBytes() }
        assertArrayEquals(png, bytes.copyOf(4))
    }

    @Test
    fun downloadSavesThroughMediaStoreAndNotifies() {
        val images = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        val written = ByteArrayOutputStream()
        // Captures the bytes written to the first inserted image, which the test expects to get id
        // 1.
        shadowOf(app.contentResolver).registerOutputStream(ContentUris.withAppendedId(images, 1), written)
        val dialog = stickerDialog(open("pack_cats"), 2)
        dialog.findViewById<View>(R.id.download)!!.performClick()

        // Saving goes through MediaStore into Pictures/WAStickers/<pack id>, named <pack
        // id>_<position>.png.
        waitFor { ShadowToast.getTextOfLatestToast() == "Saved to Pictures/WAStickers/pack_cats/pack_cats_2.png" }
        val insert = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(images, insert.uri)
        assertEquals("pack_cats_2.png", insert.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        assertEquals("Pictures/WAStickers/pack_cats", insert.contentValues.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        assertArrayEquals(png, written.toByteArray().copyOf(4))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A notification with id 1000 is posted after the save.
        assertNotNull(shadowOf(manager).getNotification(1000))
    }

    @Test
    fun downloadOfAMissingImageShowsTheFailureToast() {
        val activity = open("pack_cats")
        // Removes the served image and empties Glide's disk cache, on a separate thread, so the
        // image cannot come from a cache.
        support.data("pack_cats/cat_4.png").delete()
        Thread { Glide.get(app).clearDiskCache() }.apply { start() }.join()
        stickerDialog(activity, 3).findViewById<View>(R.id.download)!!.performClick()

        waitFor { ShadowToast.getTextOfLatestToast() == "Download failed" }
        // A failed load must not create a MediaStore entry.
        assertTrue(shadowOf(app.contentResolver).insertStatements.isEmpty())
    }
}
