/*
 * Robolectric tests for syncing config.json and packs.json from the content server into the Room
 * database and preferences. Each test edits TestSupport's data copy, which the server serves from,
 * then calls start() to launch MainActivity, which fetches in the background; waitFor polls
 * preferences, files or logs until that work lands. packs() turns the database into a comparable
 * map, and the second test stops the server to check the app keeps running on stored data.
 */
package com.lanberia.app.wasticker

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lanberia.app.wasticker.TestSupport.Companion.waitFor
import com.lanberia.app.wasticker.activity.MainActivity
import com.lanberia.app.wasticker.db.PreferencesStore
import com.lanberia.app.wasticker.db.StickerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SyncTest {

    private lateinit var support: TestSupport
    private val app get() = RuntimeEnvironment.getApplication()
    private val repository get() = StickerRepository.getInstance(app)
    private val preferences get() = PreferencesStore.getInstance(app)
    private val port = System.getProperty("content.server.port", "18765")

    /**
     * Expected contents after the first sync of the stub data, in packs() format: name, favorite
     * flag and sticker names in position order.
     */
    private val initialPacks = mapOf(
        "pack_cats" to "Cats false [cat_1, cat_2, cat_3, cat_4, cat_5]",
        "pack_party" to "Party Animated false [party_1, party_2, party_3, party_4]",
        "pack_stars" to "Premium Stars false [star_1, star_2, star_3]",
    )

    @Before
    fun setUp() {
        support = TestSupport()
    }

    @After
    fun tearDown() {
        support.stop()
    }

    /**
     * Runs on the IO dispatcher since Room refuses queries on the main thread by default; stickers
     * are sorted by position so order matches the served list.
     */
    private fun packs(): Map<String, String> = runBlocking(Dispatchers.IO) {
        repository.dao().getAllPacks().associate { p ->
            p.pack.id to "${p.pack.name} ${p.pack.isFavorite} ${p.stickers.sortedBy { it.position }.map { it.name }}"
        }
    }

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Parses the served config, applies the edit and writes it back; the next start() fetches the
     * changed file.
     */
    private fun editConfig(edit: JsonObject.() -> Unit) {
        val config = JsonParser.parseString(support.data("config.json").readText()).asJsonObject.apply(edit)
        support.data("config.json").writeText(config.toString())
    }

    private fun editPacks(edit: JsonArray.() -> Unit) {
        val list = JsonParser.parseString(support.data("packs.json").readText()).asJsonArray.apply(edit)
        support.data("packs.json").writeText(list.toString())
    }

    /**
     * First pack whose identifier matches; throws NoSuchElementException when none does.
     */
    private fun JsonArray.pack(id: String) = first { it.asJsonObject["identifier"].asString == id }.asJsonObject

    private fun sticker(pack: String, name: String, position: Int) = JsonObject().apply {
        addProperty("name", name)
        addProperty("type", "png")
        addProperty("emojis", "🙂")
        addProperty("url", "http://127.0.0.1:{port}/sticker/v1/images/$pack/$name.png")
        addProperty("position", position)
    }

    @Test
    fun startSyncsConfigAndPacksWithServer() {
        // Set before the first start so they show up as adsLimitTime 60000 and showAdsFirst true.
        editConfig {
            addProperty("limit_time", 60000)
            addProperty("show_ads_first", true)
        }
        start()
        waitFor { preferences.showContentVersion == 1 && preferences.getHosts().isNotEmpty() }
        // Also waits for the old-file cleanup log so the sync has finished before the database is
        // read.
        waitFor { ShadowLog.getLogs().any { it.msg.startsWith("removeOldFiles") } }
        assertEquals(initialPacks, packs())
        assertEquals(60000L, preferences.adsLimitTime)
        assertTrue(preferences.showAdsFirst)
        assertFalse(preferences.showVoteDialog)
        assertEquals(listOf("127.0.0.1:$port"), preferences.getHosts())

        // The favorite flag and a stale pack_cats folder are set up so the resync can show that
        // favorites survive and the folder gets removed.
        runBlocking(Dispatchers.IO) { repository.setFavorite("pack_cats", true) }
        val oldFolder = File(app.filesDir, "pack_cats").apply { mkdirs() }
        File(oldFolder, "cat_1.webp").writeText("old")
        // Raising content_version to 2 makes the next start reload packs: cats renamed with its
        // fifth sticker (index 4) dropped, party_5 added at position 4, stars removed and dogs
        // added with one sticker.
        editConfig { addProperty("content_version", 2) }
        editPacks {
            pack("pack_cats").apply {
                addProperty("name", "Cute Cats")
                getAsJsonArray("stickers").remove(4)
            }
            pack("pack_party").getAsJsonArray("stickers").add(sticker("pack_party", "party_5", 4))
            remove(pack("pack_stars"))
            add(pack("pack_cats").deepCopy().apply {
                addProperty("identifier", "pack_dogs")
                addProperty("name", "Dogs")
                addProperty("url", "pack_dogs.zip")
                add("stickers", JsonArray().apply { add(sticker("pack_dogs", "dog_1", 0)) })
            })
        }

        start()
        // Cats keeps its favorite flag through the rename, and pack_stars is gone.
        waitFor { preferences.showContentVersion == 2 && !oldFolder.exists() }
        assertEquals(
            mapOf(
                "pack_cats" to "Cute Cats true [cat_1, cat_2, cat_3, cat_4]",
                "pack_party" to "Party Animated false [party_1, party_2, party_3, party_4, party_5]",
                "pack_dogs" to "Dogs false [dog_1]",
            ),
            packs()
        )
    }

    @Test
    fun failedFetchKeepsDatabaseAndAppRuns() {
        start()
        waitFor { preferences.showContentVersion == 1 }
        // The version bump asks for new packs, but packs.json is deleted, so loadNewContent logs
        // an error and version 1 and the old packs stay.
        editConfig { addProperty("content_version", 2) }
        support.data("packs.json").delete()
        start()
        waitFor { ShadowLog.getLogs().any { it.type == Log.ERROR && it.msg.startsWith("loadNewContent") } }
        assertEquals(1, preferences.showContentVersion)
        assertEquals(initialPacks, packs())

        // With the server stopped even the config fetch fails; the activity must still run and
        // list the three stored packs.
        support.stop()
        ShadowLog.clear()
        val activity = start()
        waitFor { ShadowLog.getLogs().any { it.type == Log.ERROR && it.msg.startsWith("loadConfig") } }
        assertEquals(initialPacks, packs())
        assertFalse(activity.isFinishing)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter?.itemCount == 3 }
    }
}
