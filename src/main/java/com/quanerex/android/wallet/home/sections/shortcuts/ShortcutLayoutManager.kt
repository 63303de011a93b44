/*
 * Arranges shortcut items in a vertical grid of count columns and stops the RecyclerView from
 * scrolling in either direction.
 */
package com.quanerex.android.wallet.home.sections.shortcuts

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ShortcutLayoutManager(count: Int, context: Context?) : GridLayoutManager(context, count, RecyclerView.VERTICAL, false) {

    override fun canScrollHorizontally() = false

    /**
     * With this false, the RecyclerView never scrolls its own rows vertically.
     */
    override fun canScrollVertically() = false
}
