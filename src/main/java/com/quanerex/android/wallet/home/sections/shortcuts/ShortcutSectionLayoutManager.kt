/*
 * Vertical, non-reversed grid with the given span count whose scrolling is turned off in both
 * directions, so it only lays items out.
 */
package com.quanerex.android.wallet.home.sections.shortcuts

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

internal class ShortcutSectionLayoutManager(spanCount: Int, context: Context) :
    GridLayoutManager(context, spanCount, VERTICAL, false) {
    override fun canScrollVertically() = false

    override fun canScrollHorizontally(): Boolean = false
}
