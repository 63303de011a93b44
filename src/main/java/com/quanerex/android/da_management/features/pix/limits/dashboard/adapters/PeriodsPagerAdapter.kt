/*
 * Feeds ViewPager2 pages from a mutable fragment list: the page count is the list size, and each
 * page returns the stored instance. Entries must be Fragment objects, because createFragment casts
 * them and any other type throws.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class PeriodsPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    val fragments: ArrayList<Any> = arrayListOf()

    override fun createFragment(position: Int): Fragment {
        return fragments[position] as Fragment
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
