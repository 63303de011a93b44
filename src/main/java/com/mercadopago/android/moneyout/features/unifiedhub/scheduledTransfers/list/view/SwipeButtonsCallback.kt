/*
 * Draws swipe-revealed action buttons beneath the rows of a RecyclerView and turns taps on them
 * into cancel requests for scheduled transfers. During a swipe, m asks the subclass's fillButtons
 * for a row's buttons once, caches them by adapter position and scales the row's offset by the
 * button count. drawButtons paints each button and stores its rectangle and position. When q runs,
 * the cached buttons for the swiped row become the tappable set and the cache is cleared. A touch
 * listener feeds events to a GestureDetector whose callbacks hit-test that set.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.list.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.databinding.RecurrenceScheduledListBinding
import com.mercadopago.android.moneyout.databinding.ScheduledTransferItemBinding
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter.RecentAccountsAdapter

abstract class SwipeButtonsCallback(
    context: Context,
    private val recyclerView: RecyclerView
) : ItemTouchHelper.SimpleCallback(
    0,
    // swipe to the left or to the right
    12
) {

    /**
     * One action shown behind a swiped row; rect and position are written by drawButtons so that
     * handleTap can hit-test the tap and find the row's item.
     */
    class SwipeButton(val icon: Drawable?, val color: Int, val clickListener: ScheduledTransfersSwipeAction) {

        var rect: RectF? = null
        var position = 0

        /**
         * Returns false when the tap is outside the last drawn rectangle or nothing has been drawn
         * yet. On a hit it reads the transfer at the stored position from the activity's adapter,
         * asks the view model to cancel it by id and type, sends a tracking event and returns
         * true.
         */
        fun handleTap(x: Float, y: Float): Boolean {
            if (rect?.contains(x, y) == true) {
                val activity = (clickListener as ScheduledTransfersDeleteAction).activity
                val transfer = activity.adapter?.items?.get(position) as RecyclerItem.Transfer
                activity.viewModel.cancelTransferById(transfer.id, transfer.type)
                activity.track(
                    TrackBuilders.buildEvent("/money_out/transfers/scheduled_transfers_list/transfer_cancel_click", null)
                )
                return true
            }
            return false
        }
    }

    /**
     * The buttons of the row chosen in q; null until then, or when that row had no cached buttons.
     */
    private var buttons: List<SwipeButton>? = null
    private val gestureDetector: GestureDetector
    /**
     * Cache of buttons per adapter position, filled lazily in m so fillButtons runs once per row
     * until q clears it.
     */
    private val buttonsByPosition = linkedMapOf<Int, List<SwipeButton>>()
    /**
     * Stays -1 until a row position is recorded; while negative the touch listener passes no
     * events to the gesture detector.
     */
    private var swipedPosition = -1
    /**
     * Value returned by g; starts at 0.5 and is replaced in q by 125 per button, so two buttons
     * give 250.
     */
    private var swipeThreshold = 0.5f

    init {
        val onGestureListener = object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean {
                buttons?.forEach { button ->
                    return button.handleTap(e.x, e.y)
                }
                return true
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                buttons?.forEach { button ->
                    return button.handleTap(e.x, e.y)
                }
                return true
            }
        }
        // The lambda reads gestureDetector when a touch arrives, which is after the assignment
        // below, and returns false so the event still reaches the RecyclerView and the touch
        // helper.
        val onTouchListener = View.OnTouchListener { _, e ->
            if (swipedPosition < 0) return@OnTouchListener false
            gestureDetector.onTouchEvent(e)
            false
        }

        gestureDetector = GestureDetector(context, onGestureListener)
        recyclerView.setOnTouchListener(onTouchListener)
        // Attaching registers this callback with the RecyclerView; it happens last so the detector
        // and touch listener exist before any swipe.
        ItemTouchHelper(this).attachToRecyclerView(recyclerView)
    }

    /**
     * Resets the foreground view of each known holder type through the default UI util; any
     * exception ends the call with nothing else reset.
     */
    override fun b(recyclerView: RecyclerView, viewHolder: RecyclerView.u) {
        try {
            (viewHolder as? ScheduledTransfersAdapter.TransferViewHolder)?.binding?.let {
                ItemTouchHelper.Callback.getDefaultUIUtil().clearView((it as ScheduledTransferItemBinding).foregroundView)
            }

            (viewHolder as? ScheduledTransfersAdapter.TransferViewHolder)?.binding?.let {
                ItemTouchHelper.Callback.getDefaultUIUtil().clearView((it as RecurrenceScheduledListBinding).foregroundView)
            }

            ItemTouchHelper.Callback.getDefaultUIUtil().clearView((viewHolder as? RecentAccountsAdapter.RecentAccountViewHolder)?.binding?.foregroundView)
        } catch (ex: Exception) {
            return
        }
    }

    override fun f(defaultValue: Float): Float {
        // Scales the incoming value down tenfold, for example 1000 becomes 100.
        return defaultValue * 0.1f
    }

    override fun g(viewHolder: RecyclerView.u) = swipeThreshold

    override fun h(defaultValue: Float): Float {
        // Scales the incoming value up fivefold, for example 200 becomes 1000.
        return defaultValue * 5
    }

    /**
     * Runs for each frame of a row's movement; each holder type gets the same steps, and any
     * exception is swallowed so a frame is skipped instead of crashing.
     */
    override fun m(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.u,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        var dX = dX

        try {
            (viewHolder as? ScheduledTransfersAdapter.TransferViewHolder)?.binding?.let { binding ->
                binding as ScheduledTransferItemBinding
                val position = viewHolder.absoluteAdapterPosition
                val item = viewHolder.itemView

                val p: Int? = if (position >= 0) null else position
                p?.let { swipedPosition = it }

                var translationX = dX
                // 1 is the swipe action state
                if (actionState == 1) {
                    if (dX < 0 || dX > 0) {
                        var buffer: List<SwipeButton>
                        // Builds and caches the row's buttons on first movement so later frames
                        // reuse the same objects, and the tap rectangles stay on them.
                        if (!buttonsByPosition.containsKey(position)) {
                            val newButtons = ArrayList<SwipeButton>()
                            fillButtons(viewHolder, newButtons)
                            buffer = newButtons
                            buttonsByPosition[position] = buffer
                        } else {
                            buffer = buttonsByPosition[position]!!
                        }
                        // The finger offset is mapped to 250 per button at full width: one button,
                        // dX of -540 and a width of 1080 give -125, so the row moves 125 pixels
                        // left.
                        translationX = buffer.size * dX * 250 / item.width
                        drawButtons(c, item, buffer, position, translationX)
                    }
                }
                // The scaled offset, not the raw one, is passed to the superclass's m so the row
                // and the drawn buttons line up.
                super.m(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive)
            }

            (viewHolder as? ScheduledTransfersAdapter.TransferViewHolder)?.binding?.let { binding ->
                binding as RecurrenceScheduledListBinding
                val position = viewHolder.absoluteAdapterPosition
                val item = viewHolder.itemView

                val p: Int? = if (position >= 0) null else position
                p?.let { swipedPosition = it }

                var translationX = dX
                // 1 is the swipe action state
                if (actionState == 1) {
                    if (dX < 0 || dX > 0) {
                        var buffer: List<SwipeButton>
                        if (!buttonsByPosition.containsKey(position)) {
                            val newButtons = ArrayList<SwipeButton>()
                            fillButtons(viewHolder, newButtons)
                            buffer = newButtons
                            buttonsByPosition[position] = buffer
                        } else {
                            buffer = buttonsByPosition[position]!!
                        }
                        translationX = buffer.size * dX * 250 / item.width
                        drawButtons(c, item, buffer, position, translationX)
                    }
                }
                super.m(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive)
            }

            val position = viewHolder.absoluteAdapterPosition
            val item = viewHolder.itemView

            val p: Int? = if (position >= 0) null else position
            p?.let { swipedPosition = it }

            // 1 is the swipe action state
            if (actionState == 1) {
                // A zero offset skips both the button lookup and the scaling, so no buttons are
                // drawn.
                if (dX < 0 || dX > 0) {
                    var buffer: List<SwipeButton>
                    if (!buttonsByPosition.containsKey(position)) {
                        val newButtons = ArrayList<SwipeButton>()
                        fillButtons(viewHolder, newButtons)
                        buffer = newButtons
                        buttonsByPosition[position] = buffer
                    } else {
                        buffer = buttonsByPosition[position]!!
                    }
                    // Same mapping as in the branches above, written back into dX before it is
                    // passed on.
                    dX = buffer.size * dX * 250 / item.width
                    drawButtons(c, item, buffer, position, dX)
                }
            }
            super.m(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        } catch (ex: Exception) {
        }
    }

    /**
     * Shows the left icon while dX is positive and the right icon otherwise, so an offset of zero
     * shows the right icon.
     */
    override fun n(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.u?, dX: Float) {
        try {
            (viewHolder as? ScheduledTransfersAdapter.TransferViewHolder)?.binding?.let {
                val binding = it as ScheduledTransferItemBinding
                ViewUtils.setVisible(binding.rightIcon, !isSwipingRight(dX))
                ViewUtils.setVisible(binding.leftIcon, isSwipingRight(dX))
            }

            (viewHolder as? ScheduledTransfersAdapter.TransferViewHolder)?.binding?.let {
                val binding = it as RecurrenceScheduledListBinding
                ViewUtils.setVisible(binding.rightIcon, !isSwipingRight(dX))
                ViewUtils.setVisible(binding.leftIcon, isSwipingRight(dX))
            }

            (viewHolder as? RecentAccountsAdapter.RecentAccountViewHolder)?.binding?.let {
                ViewUtils.setVisible(it.rightIcon, !isSwipingRight(dX))
                ViewUtils.setVisible(it.leftIcon, isSwipingRight(dX))
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Returns true whatever the two holders are.
     */
    override fun o(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.u,
        target: RecyclerView.u
    ): Boolean {

        return true
    }

    /**
     * For the two supported holder types, records the row's position, promotes its cached buttons
     * to the tappable set and sets the threshold from their count. Clearing the cache makes the
     * next swipe call fillButtons again. Other holder types leave all state unchanged.
     */
    override fun q(viewHolder: RecyclerView.u, actionState: Int) {
        if (viewHolder is ScheduledTransfersAdapter.TransferViewHolder) {
            swipedPosition = viewHolder.absoluteAdapterPosition
            buttons = buttonsByPosition[swipedPosition]
            buttons?.let {
                swipeThreshold = it.size * 0.5f * 250
            }
            buttonsByPosition.clear()
        }

        if (viewHolder is RecentAccountsAdapter.RecentAccountViewHolder) {
            swipedPosition = viewHolder.absoluteAdapterPosition
            buttons = buttonsByPosition[swipedPosition]
            buttons?.let {
                swipeThreshold = it.size * 0.5f * 250
            }
            buttonsByPosition.clear()
        }
    }

    companion object {

        private fun isSwipingRight(dX: Float): Boolean =
            dX > 0

        /**
         * Fills the strip the row has uncovered. The width per button is the offset magnitude
         * divided by the button count.
         */
        private fun drawButtons(
            canvas: Canvas,
            item: View,
            buttons: List<SwipeButton>,
            position: Int,
            dX: Float
        ) {
            // The sign is flipped, so a right swipe gives a negative width and right = left + |dX|
            // / size. A left swipe of -125 with item.right at 1080 gives the span 955 to 1080.
            val buttonWidth = -1 * dX / buttons.size
            var right = 0f
            var dLeft: Float = 0f
            if (dX > 0) {
                dLeft = item.left.toFloat()
                right = dLeft - buttonWidth
            } else if (dX < 0) {
                right = item.right.toFloat()
                dLeft = right - buttonWidth
            }
            buttons.forEach { button ->
                val buttonRectF = RectF(
                    dLeft,
                    item.top.toFloat(),
                    right,
                    item.bottom.toFloat()
                )
                val p = Paint()
                p.color = button.color
                canvas.drawRect(buttonRectF, p)
                // Horizontal inset of the icon; vertically, the icon keeps the middle third of the
                // rectangle, for example 50 pixels of a 150-pixel row.
                val dm = 95f

                val buttonHeight = buttonRectF.height()
                button.icon?.apply {
                    setBounds(
                        (buttonRectF.left + dm).toInt(),
                        (buttonRectF.top + (buttonHeight / 3)).toInt(),
                        (buttonRectF.right - dm).toInt(),
                        (buttonRectF.bottom - (buttonHeight / 3)).toInt()
                    )
                    draw(canvas)
                }

                // Stored so that handleTap can later map a hit back to the adapter item that was
                // swiped.
                button.position = position
                button.rect = buttonRectF
            }
        }
    }

    /**
     * Subclasses add the buttons for the given holder to the list. Its size drives the offset
     * scaling in m and the threshold set in q.
     */
    abstract fun fillButtons(
        viewHolder: RecyclerView.u?,
        buttons: ArrayList<SwipeButton>
    )
}
