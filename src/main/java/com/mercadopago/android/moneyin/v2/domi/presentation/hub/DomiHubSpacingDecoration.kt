/*
 * Gives each RecyclerView item vertical offsets, converting dp to pixels with the context of the
 * RecyclerView passed to the constructor. Outer edges get 20dp above the first item and 24dp below
 * the last, and inner edges get 12dp.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.hub

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.dami_ui_components.utils.dpToPxFloat

class DomiHubSpacingDecoration(private val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With no adapter this is null, so isSingularItem is null and isLastItem is false, and the
        // else branch applies.
        val itemsCount = parent.adapter?.itemCount
        val isFirstItem = parent.getChildAdapterPosition(view) == 0
        val isLastItem = parent.getChildAdapterPosition(view) == itemsCount?.minus(1)
        val isSingularItem = itemsCount?.equals(1)

        // A single item gets the first item's top and the last item's bottom spacing.
        if (isSingularItem == true) {
            outRect.top = dpToPxFloat(20.0f, recyclerView.context).toInt()
            outRect.bottom = dpToPxFloat(24.0f, recyclerView.context).toInt()
        } else {
            // With three items, positions 0, 1 and 2 get top/bottom offsets of 20/12, 12/12 and
            // 12/24 dp, so neighbouring items sit 24dp apart.
            when {
                isFirstItem -> {
                    outRect.top = dpToPxFloat(20.0f, recyclerView.context).toInt()
                    outRect.bottom = dpToPxFloat(12.0f, recyclerView.context).toInt()
                }

                isLastItem -> {
                    outRect.top = dpToPxFloat(12.0f, recyclerView.context).toInt()
                    outRect.bottom = dpToPxFloat(24.0f, recyclerView.context).toInt()
                }

                else -> {
                    outRect.top = dpToPxFloat(12.0f, recyclerView.context).toInt()
                    outRect.bottom = dpToPxFloat(12.0f, recyclerView.context).toInt()
                }
            }
        }
    }
}
