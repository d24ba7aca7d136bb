package com.lanberia.app.wasticker

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanberia.app.wasticker.TestSupport.Companion.waitFor
import com.lanberia.app.wasticker.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private lateinit var support: TestSupport

    @Before
    fun setUp() {
        support = TestSupport()
    }

    @After
    fun tearDown() {
        support.stop()
    }

    @Test
    fun homeListsTheActivePacks() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { (list.adapter?.itemCount ?: 0) == 3 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() }
        assertEquals(listOf("Cats", "Party Animated", "Premium Stars"), names)
    }
}
