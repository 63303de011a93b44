/*
 * Provides the item-touch callback for the account list, turning swipes into edit or delete
 * results for the onSwiped lambda. While an item is dragged, n restyles the background layer from
 * the sign of dX, m moves only the foreground view, and b resets that view. Account rows must be
 * DebinAccountViewHolder; other holders skip the styling and drawing without an error.
 */
package com.mercadopago.android.moneyin.v2.debin.hub.adapter

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.mercadopago.android.moneyin.v2.ColorResources

// Drag and swipe directions: left (4) or right (8)
internal class AccountSwipeCallback(
    private val onSwiped: (DebinV2SwipeResult) -> Unit
) : ItemTouchHelper.SimpleCallback(12, 12) {
    /**
     * Returns true for every move request without changing the list, so reordering is left to
     * other code.
     */
    override fun o(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = true

    /**
     * Wraps the swipe direction in a DebinV2SwipeResult and passes it to onSwiped once per swipe.
     */
    override fun q(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // 4: swiped left, 8: swiped right
        val result = when (i) {
            4 -> DebinV2SwipeResult(viewHolder, DebinV2SwipeResult.Action.DELETE)
            8 -> DebinV2SwipeResult(viewHolder, DebinV2SwipeResult.Action.EDIT)
            else -> DebinV2SwipeResult(
                viewHolder,
                null
            )
        }
        onSwiped(result)
    }

    /**
     * Catches every exception, so a wrong holder type or a missing color leaves the row unstyled
     * instead of crashing.
     */
    override fun n(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float) {
        try {
            val backgroundView = (viewHolder as DebinAccountViewHolder).binding.background
            // A dX of exactly 0 takes the else branch, so a row at rest shows the red trash
            // styling; dX = 12.5 would show the blue pen.
            if (dX > 0) {
                viewHolder.binding.run {
                    // Edit flow
                    trashIcon.setVisible(false)
                    penIcon.setVisible(true)
                    background.setBackgroundColor(
                        backgroundView.resources.getColor(
                            ColorResources.andes_blue_mp_500
                        )
                    )
                }
            } else {
                viewHolder.binding.run {
                    // Delete flow
                    trashIcon.setVisible(true)
                    penIcon.setVisible(false)
                    background.setBackgroundColor(
                        backgroundView.resources.getColor(
                            ColorResources.andes_red_500
                        )
                    )
                }
            }
        } catch (exception: Exception) {
            //No-op
        }
    }

    override fun m(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        try {
            // Only the foreground is translated by dX and dY, and the background stays put, which
            // reveals the colored layer beneath it.
            val foregroundView = (viewHolder as DebinAccountViewHolder).binding.foregroundView
            ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive)
        } catch (exception: ClassCastException) {
            //No-op
        }
    }

    override fun b(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        try {
            val foregroundView = (viewHolder as DebinAccountViewHolder).binding.foregroundView
            // Clears the offset that m applied to the foreground, restoring the row after a swipe
            // or cancel.
            ItemTouchHelper.Callback.getDefaultUIUtil().clearView(foregroundView)
        } catch (exception: ClassCastException) {
            //No-op
        }
    }
}
