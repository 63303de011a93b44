/*
 * RecyclerView decoration that pads a single adapter position, defaulting to a top gap read from
 * the dimen resource and zero on the other sides.
 */
package com.quanerex.android.da_management.commons.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.da_management.DaManagementDimens

/**
 * Applies the given offsets only to the item at [position].
 */
class SpacingItemDecoration @JvmOverloads constructor(
    context: Context,
    @JvmField val position: Int,
    @JvmField val left: Int = 0,
    @JvmField val right: Int = 0,
    @JvmField val top: Int = context.resources.getDimensionPixelSize(DaManagementDimens.da_management_dimen_8),
    @JvmField val bottom: Int = 0,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Views with no known adapter position report -1, and every other item keeps the offsets
        // RecyclerView passed in, which start at zero.
        if (parent.getChildAdapterPosition(view) == position) {
            outRect.set(left, top, right, bottom)
        }
    }
}
