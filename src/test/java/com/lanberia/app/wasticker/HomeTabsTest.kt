/*
 * Exercises MainActivity's three tabs under Robolectric: the bottom bar and pager, how home rows
 * are drawn, search, view recreation and the favourites tab. Each test starts a fresh activity
 * over the fixture data from TestSupport, sometimes after editing packs.json first. Database
 * writes go through StickerRepository on a separate thread, and the test then waits for the lists
 * to reflect them. Lists are measured and laid out by hand so that every row has a view holder to
 * inspect.
 */
package com.lanberia.app.wasticker

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lanberia.app.wasticker.TestSupport.Companion.waitFor
import com.lanberia.app.wasticker.activity.MainActivity
import com.lanberia.app.wasticker.adapter.PackAdapter
import com.lanberia.app.wasticker.adapter.viewholder.PackViewHolder
import com.lanberia.app.wasticker.db.StickerRepository
import com.lanberia.app.wasticker.fragment.FavoriteFragment
import com.lanberia.app.wasticker.fragment.HomeFragment
import com.lanberia.app.wasticker.fragment.SearchFragment
import com.lanberia.app.wasticker.fragment.SettingFragment
import nl.joery.animatedbottombar.AnimatedBottomBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {

    private lateinit var support: TestSupport

    @Before
    fun setUp() {
        support = TestSupport()
    }

    @After
    fun tearDown() {
        support.stop()
    }

    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup()

    /**
     * Expects exactly one fragment of the type; single() throws if there are none or several.
     */
    private inline fun <reified T : Fragment> MainActivity.page(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().single()

    /**
     * Waits for the expected item count, then lays the list out in a tall box so that every row up
     * to count has a view holder.
     */
    private fun rows(list: RecyclerView, count: Int): List<View> {
        waitFor { list.adapter?.itemCount == count }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return (0 until count).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Runs the block on a new thread and joins it, so the write has finished before the test goes
     * on.
     */
    private fun background(block: () -> Unit) = Thread(block).apply { start() }.join()

    @Test
    fun bottomBarSwitchesPagesAndTheTabSurvivesRecreation() {
        val controller = launch()
        val bar = controller.get().findViewById<AnimatedBottomBar>(R.id.bottom_navigation_bar)
        val pager = controller.get().findViewById<ViewPager2>(R.id.view_pager)
        assertEquals(3, bar.tabCount)
        // Swiping is turned off, so only the bottom bar changes pages.
        assertFalse(pager.isUserInputEnabled)
        // Selects the third tab without animation.
        bar.selectTabAt(2, false)
        waitFor { pager.currentItem == 2 }
        // Recreating the activity must bring back page 2 and the matching bar selection.
        controller.recreate()
        val recreated = controller.get()
        waitFor { recreated.findViewById<ViewPager2>(R.id.view_pager).currentItem == 2 }
        assertEquals(2, recreated.findViewById<AnimatedBottomBar>(R.id.bottom_navigation_bar).selectedIndex)
    }

    @Test
    fun homeRowsShowCountMarksAddButtonAndPreviews() {
        val packs = support.data("packs.json")
        // Moves the fixture timestamp to the present, so the pack carrying it is recent.
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        packs.writeText(
            packs.readText().replace("2024-06-01 10:00:00", now)
                .replace(Regex("(\"is_locked\": true,\\s*\"is_new\": )false"), "$1true")
        )
        val activity = launch().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter?.itemCount == 3 }
        // Marks Party as added in the database; the list must update on its own.
        background { StickerRepository.getInstance(activity).dao().setAdded("pack_party") }
        waitFor { rows(list, 3)[1].findViewById<View>(R.id.add).visibility == View.GONE }
        val (cats, party, stars) = rows(list, 3)
        assertEquals(listOf("Cats", "5 stickers"), listOf(cats.text(R.id.name), cats.text(R.id.count)))
        assertEquals("4 stickers", party.text(R.id.count))
        // The visibility of each row is checked in the order new badge, animated, premium, add.
        val marks = listOf(R.id.new_badge, R.id.animated, R.id.premium, R.id.add)
        fun shown(row: View) = marks.map { row.findViewById<View>(it).visibility == View.VISIBLE }
        assertEquals(listOf(true, false, false, true), shown(cats))
        assertEquals(listOf(false, true, false, false), shown(party))
        // Stars is both locked and flagged new, but the expectation is the premium mark with no
        // new badge.
        assertEquals(listOf(false, false, true, true), shown(stars))
        // The port of the local content server, which the preview image URLs must use.
        val port = System.getProperty("content.server.port")
        val previews = listOf(R.id.sticker1, R.id.sticker2, R.id.sticker3, R.id.sticker4, R.id.sticker5)
        for ((i, slot) in previews.withIndex()) {
            val image = cats.findViewById<View>(slot).findViewById<View>(R.id.image)
            val request = image.getTag(R.id.glide_custom_view_target_tag).toString()
            // Each preview slot's Glide target tag must carry a request for the matching cat
            // image, loaded as a Drawable.
            assertTrue(request, request.contains("model=http://127.0.0.1:$port/sticker/v1/images/pack_cats/cat_${i + 1}.png,"))
            assertTrue(request, request.contains("transcodeClass=class android.graphics.drawable.Drawable"))
        }
        // The Cats row rebound to the four-sticker Party pack leaves its fifth slot empty.
        val holder = list.findViewHolderForAdapterPosition(0) as PackViewHolder
        (list.adapter as PackAdapter).bindViewHolder(holder, 1)
        val fifth = holder.itemView.findViewById<View>(R.id.sticker5)
        // With no fifth sticker there is no Glide request on that slot and its animation view is
        // hidden.
        assertNull(fifth.findViewById<View>(R.id.image).getTag(R.id.glide_custom_view_target_tag))
        assertEquals(View.GONE, fifth.findViewById<View>(R.id.lottie_view).visibility)
    }

    @Test
    fun searchOpensFromTheIconFiltersByNameAndCloses() {
        val activity = launch().get()
        rows(activity.findViewById(R.id.recycler_view), 3)
        val search = activity.page<HomeFragment>().childFragmentManager
            .findFragmentById(R.id.search_container) as SearchFragment
        val motion = activity.findViewById<MotionLayout>(R.id.motion_layout)
        val bar = activity.findViewById<View>(R.id.bottom_navigation_bar)
        // Advances the main looper by 100 ms and draws the MotionLayout so its transition moves
        // on, until it reaches the given progress.
        fun settle(progress: Float) = waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            motion.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
            motion.progress == progress
        }

        search.binding.searchIcon.performClick()
        // Opening search runs the transition to its end and hides the bottom bar.
        settle(1f)
        assertEquals(View.GONE, bar.visibility)
        // Upper-case input still finds "Party Animated", so matching ignores case.
        search.binding.searchEditText.setText("PARTY")
        val found = rows(search.binding.recyclerView, 1)
        assertEquals("Party Animated", found[0].text(R.id.name))
        assertEquals(View.GONE, search.binding.emptyView.visibility)
        search.binding.searchEditText.setText("dogs")
        waitFor { search.adapter.itemCount == 0 }
        assertEquals(View.VISIBLE, search.binding.emptyView.visibility)
        // Back first closes search and clears the query instead of finishing the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        settle(0f)
        assertEquals("", search.binding.searchEditText.text.toString())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun tabsWireTheirNewViewWhenTheViewIsRecreated() {
        val activity = launch().get()
        rows(activity.findViewById(R.id.recycler_view), 3)
        val home = activity.page<HomeFragment>()
        val favorite = activity.page<FavoriteFragment>()
        val setting = activity.page<SettingFragment>()
        for (page in listOf(home, favorite, setting)) {
            // Detaching and attaching each page throws away its view and builds a new one.
            activity.supportFragmentManager.beginTransaction().detach(page).commitNow()
            activity.supportFragmentManager.beginTransaction().attach(page).commitNow()
        }
        val search = home.childFragmentManager.findFragmentById(R.id.search_container) as SearchFragment
        for (page in listOf(home, search, favorite)) {
            // The new views must be wired to the same adapters the fragments already hold.
            assertSame(page.adapter, page.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter)
        }
        // The settings page must re-attach its click listener as well.
        assertTrue(setting.requireView().findViewById<View>(R.id.theme).hasOnClickListeners())
    }

    @Test
    fun favoriteShowsItsEmptyViewUntilAPackIsFavourited() {
        val activity = launch().get()
        rows(activity.findViewById(R.id.recycler_view), 3)
        activity.findViewById<AnimatedBottomBar>(R.id.bottom_navigation_bar).selectTabAt(1, false)
        val favorite = activity.page<FavoriteFragment>()
        val empty = favorite.requireView().findViewById<View>(R.id.empty_view)
        waitFor { empty.visibility == View.VISIBLE }
        assertEquals(0, favorite.adapter.itemCount)
        // Favouriting Stars in the database is enough for the tab to show it and hide its empty
        // view.
        background { StickerRepository.getInstance(activity).setFavorite("pack_stars", true) }
        val shown = rows(favorite.requireView().findViewById(R.id.recycler_view), 1)
        assertEquals("Premium Stars", shown[0].text(R.id.name))
        assertEquals(View.GONE, empty.visibility)
    }
}
