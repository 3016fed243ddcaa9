/*
 * Adapter for ViewPager2 that serves fragments from a fixed list, with optional titles looked up
 * by the same position.
 */
package com.pelmelio.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class BaseFragmentStateAdapter(
        activity: FragmentActivity,
        private val fragments: List<Fragment>,
        private val titles: List<String>? = null
) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int) = fragments[position]

    override fun getItemCount() = fragments.size

    fun getPageFragment(position: Int) = fragments[position]

    /**
     * Null when no titles were given.
     */
    fun getPageTitle(position: Int) = titles?.let { it[position] }

}
