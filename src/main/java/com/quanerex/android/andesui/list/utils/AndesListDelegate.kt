package com.quanerex.android.andesui.list.utils

import android.view.View
import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.andesui.list.AndesListViewItem

/** Supplies the rows of an AndesList and hears which one was clicked. */
interface AndesListDelegate {
    /** How many rows the list has. */
    fun getDataSetSize(andesList: AndesList): Int

    /** The row at [position], to show in [view]. */
    fun bind(andesList: AndesList, view: View, position: Int): AndesListViewItem

    fun onItemClick(andesList: AndesList, position: Int)
}
