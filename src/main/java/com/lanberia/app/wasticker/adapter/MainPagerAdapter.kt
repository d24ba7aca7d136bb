package com.lanberia.app.wasticker.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lanberia.app.wasticker.R
import com.lanberia.app.wasticker.fragment.FavoriteFragment
import com.lanberia.app.wasticker.fragment.HomeFragment
import com.lanberia.app.wasticker.fragment.SettingFragment

/**
 * Holds one constructor for each page, so the pager always has exactly three pages in the order
 * home, favorite, settings.
 */
internal class MainPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    init {
        // 标签标题资源，本适配器未使用
        arrayListOf(R.string.home, R.string.favorite, R.string.settings)
    }

    /**
     * createFragment builds a new instance on each call, as FragmentStateAdapter requires.
     */
    private val fragments = arrayListOf<() -> Fragment>(
        ::HomeFragment,
        ::FavoriteFragment,
        ::SettingFragment,
    )

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]()
    }
}
