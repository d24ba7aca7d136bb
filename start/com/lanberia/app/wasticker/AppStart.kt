/*
 * Runs as one Robolectric test with native graphics on a 360x640dp xhdpi screen, serving
 * stubs/content in place without TestSupport, so no singletons are reset and no temp copy is made.
 * It polls until the Home list has rows, idles three more seconds, draws the whole window into a
 * bitmap saved as a PNG and prints each visible row's name and count text.
 */
package com.lanberia.app.wasticker

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanberia.app.wasticker.TestSupport.Companion.waitFor
import com.lanberia.app.wasticker.activity.MainActivity
import contentserver.ContentServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.file.Paths

/**
 * The start: runs the content server stand-in, launches MainActivity under Robolectric (the host),
 * lets it load, writes target/start-screen.png and prints the packs that the Home list shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        val server = ContentServer(System.getProperty("content.server.port", "18765").toInt(), Paths.get("stubs/content"))
        server.start()
        // The finally block stops the server even if a wait times out or drawing fails.
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
            waitFor(30000) { (list.adapter?.itemCount ?: 0) > 0 }
            // Lets Glide bring in the sticker previews.
            val end = System.currentTimeMillis() + 3000
            // Polling on time keeps idling the main looper every 20 ms, so Glide's results posted
            // to the main thread are delivered; a plain sleep would leave them queued.
            waitFor { System.currentTimeMillis() > end }

            val root = activity.window.decorView
            val width = activity.resources.displayMetrics.widthPixels
            val height = activity.resources.displayMetrics.heightPixels
            // Exact measure and layout to the screen size before drawing: at xhdpi's factor 2,
            // 360x640dp gives a 720x1280 px view and bitmap.
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, width, height)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/start-screen.png")
            // PNG is lossless, so the quality value 100 has no effect.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

            println("Screenshot: ${file.absolutePath}")
            println("Home list:")
            // Walks child views, so only rows currently laid out are printed, not every adapter
            // item.
            for (i in 0 until list.childCount) {
                val row = list.getChildAt(i)
                println("  ${row.findViewById<TextView>(R.id.name).text} (${row.findViewById<TextView>(R.id.count).text})")
            }
        } finally {
            server.stop()
        }
    }
}
