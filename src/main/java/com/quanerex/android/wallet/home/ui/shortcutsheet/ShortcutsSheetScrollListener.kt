/*
 * Asks the sheet fragment to print its tracking event each time the shortcuts list's scrolling
 * comes to rest.
 */
package com.quanerex.android.wallet.home.ui.shortcutsheet

import androidx.recyclerview.widget.RecyclerView

class ShortcutsSheetScrollListener(private val fragment: ShortcutsSheetFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) fragment.printTrackEvent()
    }
}
