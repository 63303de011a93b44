/*
 * Lets the user swipe away history suggestions in a RecyclerView and reports the swiped item's
 * component to onDismiss. While an item moves, its view fades with horizontal distance. Swipe
 * permission is decided per holder, and no item can be moved to another position.
 */
package com.quanerex.android.autosuggest.ui.extensions

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper
import com.quanerex.android.autosuggest.domain.entities.Component
import com.quanerex.android.autosuggest.domain.entities.Suggestion
import com.quanerex.android.autosuggest.domain.entities.SuggestionType
import com.quanerex.android.autosuggest.ui.viewHolders.ComponentViewHolder
import kotlin.math.abs

// no drag directions; swipe to the left or to the right
class SwipeDismissCallback(private val onDismiss: (Component?) -> Unit) :
    ItemTouchHelper.SimpleCallback(0, 12) {

    override fun m(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        // Alpha falls linearly to zero at three quarters of the item width: dX 150 on a 400-pixel
        // item gives 1 - 150/300 = 0.5, and dX -300 or beyond gives 0.
        val alpha = 1 - (abs(dX / (0.75f * viewHolder.itemView.width))).coerceIn(0f, 1f)
        viewHolder.itemView.alpha = alpha
        super.m(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    override fun o(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return false
    }

    override fun q(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        onDismiss((viewHolder as ComponentViewHolder).component)
        // Restores full opacity so a recycled view does not stay faded.
        viewHolder.itemView.alpha = 1f
    }

    override fun r(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Only a Suggestion of type HISTORY gets the superclass's directions; any other component,
        // or none, returns 0. The holder must be a ComponentViewHolder, or the cast throws.
        return (viewHolder as ComponentViewHolder).component?.let {
            when (it) {
                is Suggestion -> {
                    if (it.type == SuggestionType.HISTORY) {
                        return super.r(recyclerView, viewHolder)
                    } else 0
                }
                else -> return 0
            }
        } ?: 0
    }
}
