package com.lanberia.app.wasticker

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.lanberia.app.wasticker.db.PreferencesStore
import com.lanberia.app.wasticker.db.StickerRepository
import contentserver.ContentServer
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files
import java.nio.file.Path

/**
 * Runs the content server on a fresh copy of its data and resets the app's process-wide
 * singletons, so each test starts like a new install.
 */
class TestSupport {

    /**
     * A fresh temp directory per instance, so edits in one test never reach another test or
     * stubs/content.
     */
    val dataDir: Path = Files.createTempDirectory("content")
    private val server: ContentServer

    init {
        // A relative path resolves against the working directory, so tests must run from the
        // project root.
        File("stubs/content").copyRecursively(dataDir.toFile())
        // Same property and default as the tests use to build URLs, so both agree on the port.
        server = ContentServer(System.getProperty("content.server.port", "18765").toInt(), dataDir)
        server.start()
        resetSingletons()
    }

    fun data(name: String): File = dataDir.resolve(name).toFile()

    fun stop() {
        server.stop()
        dataDir.toFile().deleteRecursively()
        resetSingletons()
    }

    /** Drops what the last test's application left in static fields (the next app is new). */
    private fun resetSingletons() {
        for (type in listOf(StickerRepository::class.java, PreferencesStore::class.java)) {
            // Found by field name through reflection. Renaming the field makes this throw
            // NoSuchFieldException at run time.
            type.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        // The cached factory holds the previous test's Application. Clearing it makes view models
        // use the new one.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        // Drops the Glide singleton bound to the old context.
        Glide.tearDown()
    }

    companion object {
        /** Idles the main looper until [condition] holds, while the app's background work runs. */
        fun waitFor(timeoutMs: Long = 15000, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (true) {
                // Runs main-thread work posted by background threads, which the paused Robolectric
                // looper would otherwise hold.
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return
                // Checked after the condition, so a condition met on the last pass still passes.
                if (System.currentTimeMillis() > end) throw AssertionError("condition not met in time")
                // Gives background threads 20 ms to progress between checks.
                Thread.sleep(20)
            }
        }
    }
}
