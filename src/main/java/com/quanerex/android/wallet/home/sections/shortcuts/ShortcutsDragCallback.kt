/*
 * Lets the user drag shortcut items to reorder them, and swipe them away when the list is not a
 * grid, by editing the adapter's actions list in onMove and onSwiped. canDropOver stores the last
 * accepted target in targetPosition. When the gesture ends, clearView reads that value, copies the
 * new order into the first section's shortcuts, refreshes the sheet and tracks the drop.
 * onChildDraw keeps dragged items near the list bounds and fades swiped ones, and
 * onSelectedChanged gives the picked item a pressed circle background.
 */
package com.quanerex.android.wallet.home.sections.shortcuts

import android.graphics.Canvas
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_IDLE
import androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_SWIPE
import androidx.recyclerview.widget.ItemTouchHelper.DOWN
import androidx.recyclerview.widget.ItemTouchHelper.END
import androidx.recyclerview.widget.ItemTouchHelper.LEFT
import androidx.recyclerview.widget.ItemTouchHelper.RIGHT
import androidx.recyclerview.widget.ItemTouchHelper.START
import androidx.recyclerview.widget.ItemTouchHelper.UP
import androidx.recyclerview.widget.RecyclerView
import android.content.res.Resources
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent
import com.quanerex.android.wallet.home.sections.ColorIds
import com.quanerex.android.wallet.home.sections.DimenIds
import com.quanerex.android.wallet.home.sections.shortcuts.view.ShortcutsAdapter
import com.quanerex.android.wallet.home.sections.shortcuts.view.ShortcutsViewHolder
import com.quanerex.android.wallet.home.tracking.events.HomeViewEvent
import com.quanerex.android.wallet.home.ui.shortcutsheet.ShortcutSheetPresenterImpl
import com.quanerex.android.wallet.home.ui.shortcutsheet.ShortcutsSheetFragment
import kotlin.math.abs

class ShortcutsDragCallback(
    private val adapter: ShortcutsSectionMarker
) : ItemTouchHelper.Callback() {

    /**
     * Only canDropOver writes this and nothing resets it, so a drag that never reaches an accepted
     * target reports 0 or the previous drag's value as end_position.
     */
    private var targetPosition = 0

    override fun canDropOver(
        recyclerView: RecyclerView,
        current: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // The target holder must be a ShortcutsViewHolder, because the cast throws for any other
        // type.
        val holder = target as ShortcutsViewHolder
        // A holder that is itself being dragged or is still animating is refused as a drop target,
        // so it is not swapped again in the middle of a move.
        if (holder.isDragging || holder.isAnimating) {
            return false
        }

        targetPosition = target.getAdapterPosition()
        return true
    }

    override fun clearView(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ) {
        super.clearView(recyclerView, viewHolder)
        // Restores full opacity, because onChildDraw lowers alpha during a swipe and recycled
        // views would otherwise keep the faded look.
        viewHolder.itemView.alpha = 1f
        if (viewHolder is DraggableViewHolder) {
            val actions = (adapter as ShortcutsAdapter).actions

            // Reads the position recorded by the last canDropOver call, which is where the item
            // ended up.
            val newPosition = targetPosition

            val holder = viewHolder as ShortcutsViewHolder
            //Sync the sheet's shortcuts with the new order and track the drop.
            holder.adapter?.apply {
                val pendingPosition = holder.pendingPosition
                val sectionComponentId = (holder.itemView as ActionableComponent).componentId

                val homeSection = sections[0]
                // Sheet state is rewritten and a drop is tracked only when the section's shortcuts
                // differ from the adapter's current order.
                if (homeSection?.shortcuts != actions) {
                    // Fills a fresh ArrayList, so the section holds its own list instead of the
                    // adapter's actions instance.
                    sections[0]?.shortcuts = ArrayList()
                    sections[0]?.shortcuts?.addAll(actions)
                    setSheetsEditing(true, true)
                    notifyDataSetChanged()
                    ((shortcutSheetView as ShortcutsSheetFragment).presenter as ShortcutSheetPresenterImpl).apply {
                        val trackingEvent = HomeViewEvent(hashMapOf<String, Any>().apply {
                            // pendingPosition is reported as the start and the recorded target as
                            // the end.
                            this["initial_position"] = pendingPosition;
                            this["end_position"] = newPosition;
                            this["shortcut_id"] = java.util.Objects.toString(sectionComponentId)
                        }, "event", "shortcuts_sheet/edit/drop").toTrackingEvent()
                        tracker?.track(trackingEvent)
                    }
                    (onSaveClickListener as ShortcutsSheetFragment).showEditButton()
                }
            }
        }
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // A grid allows dragging in all four directions and no swiping. A linear list allows
        // vertical dragging plus a horizontal swipe that onSwiped turns into a removal.
        return if (recyclerView.layoutManager is GridLayoutManager) {
            makeMovementFlags(
                UP or DOWN or LEFT or RIGHT,
                0
            )
        } else {
            makeMovementFlags(
                UP or DOWN,
                START or END
            )
        }
    }

    override fun onChildDraw(
        canvas: Canvas,
        view: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        deltaX: Float,
        deltaY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (actionState == ACTION_STATE_SWIPE) {

            // A zero-width view would divide by zero, so it is treated as fully faded. Otherwise
            // alpha falls linearly with distance: width 200 and deltaX 50 give 0.75.
            val alpha = if (viewHolder.itemView.width == 0) {
                0f
            } else {
                1 - abs(deltaX) / viewHolder.itemView.width
            }

            viewHolder.itemView.alpha = alpha
            viewHolder.itemView.translationX = deltaX
        } else {
            //Keep the dragged item inside the list, allowing a small overflow.
            val left = viewHolder.itemView.left + deltaX
            val right = left + viewHolder.itemView.width
            val top = viewHolder.itemView.top + deltaY
            val bottom = top + viewHolder.itemView.height
            // The allowed overflow is 12dp in pixels, for example 24px at density 2, and it is
            // used on both axes.
            val shiftX = (12 * Resources.getSystem().displayMetrics.density).toInt()
            val shiftY = shiftX

            val dx = when {
                // If the left edge passes the overflow, it is pinned there. With left 10, deltaX
                // -50 and shift 24, the new left is -40, so dx becomes -34 and the edge rests at
                // -24.
                left < -shiftX -> -viewHolder.itemView.left - shiftX
                // Once the right edge passes the list width, dx is set so the right edge sits at
                // the width plus the shift.
                right > view.width -> (view.width - viewHolder.itemView.width) - viewHolder.itemView.left + shiftX
                else -> deltaX
            }
            val dy = when {
                top < -shiftY -> -viewHolder.itemView.top - shiftY
                // Vertical clamping works the same way: the top stops at minus the shift and the
                // bottom stops at the height plus the shift.
                bottom > view.height + shiftY -> (view.height - viewHolder.itemView.height) - viewHolder.itemView.top + shiftY
                else -> deltaY
            }

            super.onChildDraw(canvas, view, viewHolder, dx, dy, actionState, isCurrentlyActive)
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Items of different view types never trade places.
        return if (source.itemViewType != target.itemViewType) {
            false
        } else {
            val sourcePosition = source.adapterPosition
            val targetPosition = target.adapterPosition

            (adapter as ShortcutsAdapter).apply {
                // Removing the item and inserting it at the target moves it one step at a time,
                // since this runs on each crossing during the drag.
                actions.add(targetPosition, actions.removeAt(sourcePosition))
                notifyItemMoved(sourcePosition, targetPosition)
            }
            true
        }
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // The pressed background is applied only when a draggable holder leaves the idle state.
        // Both the enabled and disabled states get the same drawable.
        if (actionState != ACTION_STATE_IDLE && viewHolder is DraggableViewHolder) {
            val holder = viewHolder as ShortcutsViewHolder
            val maxWidth = holder.itemView.resources.getDimensionPixelSize(DimenIds.wallet_home_sections_shortcut_item_size)
            val pressedDrawable = ShortcutsViewHolder.createCircleDrawable(
                color = androidx.core.content.a.c(
                    holder.itemView.context,
                    ColorIds.wallet_home_sections_shortcuts_item_pressed
                ),
                size = maxWidth
            )
            ShortcutsViewHolder.setPressedBackground(
                view = holder.backgroundView,
                enabled = pressedDrawable,
                disabled = pressedDrawable
            )
        }
        // super runs in every case, including the idle transition where viewHolder is null.
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun onSwiped(
        viewHolder: RecyclerView.ViewHolder,
        direction: Int
    ) {
        val swipedPosition = viewHolder.adapterPosition
        (adapter as ShortcutsAdapter).apply {
            // The list entry is removed before notifying, so the adapter's count already matches
            // the removal.
            actions.removeAt(swipedPosition)
            notifyItemRemoved(swipedPosition)
        }
    }

    companion object
}
