package com.quanerex.android.andesui.tabs

/**
 * Told when a tab of an [AndesTabs] is chosen ([onTabSelected]), left ([onTabUnselected]) or
 * chosen again ([onTabReselected]), with the tab's position and all the tabs.
 */
interface OnTabChangedListener {
    fun onTabSelected(position: Int, tabs: List<AndesTabItem>)
    fun onTabUnselected(position: Int, tabs: List<AndesTabItem>) {}
    fun onTabReselected(position: Int, tabs: List<AndesTabItem>) {}
}
