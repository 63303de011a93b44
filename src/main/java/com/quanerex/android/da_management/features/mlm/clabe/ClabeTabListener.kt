/*
 * When a tab is selected, sends tracking for its position and then scrolls the activity's pager to
 * that page.
 */
package com.quanerex.android.da_management.features.mlm.clabe

import com.quanerex.android.andesui.tabs.b

class ClabeTabListener(private val activity: ClabeActivity) : b {
    override fun onTabSelected(position: Int, tabs: List<*>) {
        activity.sendTabTrack(position)
        activity.binding.pager.setCurrentItem(position, true)
    }

}
