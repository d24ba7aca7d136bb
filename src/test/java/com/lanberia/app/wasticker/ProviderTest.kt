/*
 * Queries the app's sticker content provider directly for pack metadata, sticker lists and asset
 * files. setUp opens MainActivity first and waits for its three packs so the data is loaded before
 * the provider is set up. rows reads the named columns of every row as strings, and the file tests
 * check that assets are served from filesDir only.
 */
package com.lanberia.app.wasticker

import android.database.Cursor
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.lanberia.app.wasticker.TestSupport.Companion.waitFor
import com.lanberia.app.wasticker.activity.MainActivity
import com.lanberia.app.wasticker.provider.StickerContentProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.FileNotFoundException

@RunWith(RobolectricTestRunner::class)
class ProviderTest {

    private lateinit var support: TestSupport
    private val app = RuntimeEnvironment.getApplication()
    private val base = "content://com.lanberia.app.wasticker.stickercontentprovider/"

    @Before
    fun setUp() {
        support = TestSupport()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The provider answers from data loaded at startup, so the home list must show all three
        // packs first.
        waitFor { (main.findViewById<RecyclerView>(R.id.recycler_view).adapter?.itemCount ?: 0) == 3 }
        Robolectric.setupContentProvider(StickerContentProvider::class.java, "com.lanberia.app.wasticker.stickercontentprovider")
    }

    @After
    fun tearDown() {
        support.stop()
    }

    /**
     * Runs the query on the IO dispatcher, waits for it, and reads the named columns of each row
     * until moveToNext returns false.
     */
    private fun rows(path: String, vararg columns: String): List<List<String>> = runBlocking(Dispatchers.IO) {
        app.contentResolver.query(Uri.parse(base + path), null, null, null, null)!!.use { cursor: Cursor ->
            generateSequence { if (cursor.moveToNext()) columns.map { cursor.getString(cursor.getColumnIndexOrThrow(it)) } else null }.toList()
        }
    }

    @Test
    fun providerServesPacksStickersAndFiles() {

        // Sorted by identifier so the check does not depend on row order; animated_sticker_pack
        // comes back as "0" or "1".
        assertEquals(
            listOf(listOf("pack_cats", "Cats", "0"), listOf("pack_party", "Party Animated", "1"), listOf("pack_stars", "Premium Stars", "0")),
            rows("metadata", "sticker_pack_identifier", "sticker_pack_name", "animated_sticker_pack").sortedBy { it[0] })
        assertEquals(listOf(listOf("pack_cats", "Cats", "tray.png")),
            rows("metadata/pack_cats", "sticker_pack_identifier", "sticker_pack_name", "sticker_pack_icon"))
        assertEquals((1..5).map { listOf("cat_$it.png") }, rows("stickers/pack_cats", "sticker_file_name"))

        val bytes = support.data("pack_cats/cat_1.png").readBytes()
        // Assets are read from filesDir/<pack>/, so the image is copied there before the read.
        File(app.filesDir, "pack_cats").mkdirs()
        File(app.filesDir, "pack_cats/cat_1.png").writeBytes(bytes)
        val read = app.contentResolver.openInputStream(Uri.parse(base + "stickers_asset/pack_cats/cat_1.png"))!!.use { it.readBytes() }
        assertArrayEquals(bytes, read)
    }

    @Test
    fun providerRefusesAFileOutsideTheFilesFolder() {
        File(app.filesDir.parentFile, "secret.txt").writeText("secret")
        // %2E%2E encodes "..", which would point at secret.txt in the parent of filesDir; the open
        // must fail with FileNotFoundException.
        val uri = Uri.parse(base + "stickers_asset/%2E%2E/secret.txt")
        assertThrows(FileNotFoundException::class.java) { app.contentResolver.openInputStream(uri) }
    }
}
