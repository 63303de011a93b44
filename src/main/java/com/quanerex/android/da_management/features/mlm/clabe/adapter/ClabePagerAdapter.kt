/*
 * Shows a caller-filled, mutable list of fragments as pager pages, one page per list entry.
 */
package com.quanerex.android.da_management.features.mlm.clabe.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ClabePagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm) {

    val fragments = arrayListOf<Fragment>()

    override fun getCount(): Int = fragments.size

    override fun getItem(i: Int): Fragment = fragments[i]

    /**
     * On notifyDataSetChanged, POSITION_NONE makes the pager drop every page and instantiate it
     * again.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }
}
