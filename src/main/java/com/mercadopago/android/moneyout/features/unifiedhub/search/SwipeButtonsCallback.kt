/*
 * Adds swipe-to-reveal buttons to a recent-accounts list. Construction installs a touch listener
 * and attaches an ItemTouchHelper that uses this callback. While a row is swiped, onChildDraw asks
 * the subclass's createButtons for that position's buttons once and caches them. It scales the
 * swipe distance to the buttons' total width, paints them behind the row and records each button's
 * rectangle and position. onSwiped moves the swiped position's buttons into currentButtons,
 * resizes the threshold and empties the cache. The gesture detector tests down events against
 * currentButtons to select an account. Exceptions in the clear and draw hooks are swallowed.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.search

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.digital_accounts_components.utils.setVisible
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentAccount

/**
 * Drag directions are 0, so rows can only be swiped left or right, never dragged.
 */
abstract class SwipeButtonsCallback(context: Context, val recyclerView: RecyclerView) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
    /**
     * Starts at -1; onSwiped sets it, and onChildDraw sets it when it sees a negative adapter
     * position.
     */
    var swipedPosition = -1
    /**
     * Starts as 0.5; after a swipe it becomes 0.5 × button count × 250, so two buttons give 250f.
     */
    var swipeThreshold = 0.5f
    /**
     * Maps adapter position to its buttons; onChildDraw fills it and every completed swipe clears
     * it, so buttons are rebuilt on the next draw.
     */
    val buttonsCache = mutableMapOf<Int, List<SwipeButton>>()
    /**
     * Stays null until a completed swipe finds cached buttons for its position.
     */
    var currentButtons: List<SwipeButton>? = null

    class SwipeButton(
        val icon: Drawable?,
        val color: Int,
        val clickListener: SearchRowItem
    ) {
        /**
         * Both are filled by drawButtons: the drawn rectangle and the adapter position of the row
         * it belongs to.
         */
        var swipeRect: RectF? = null
        var position: Int = 0
    }

    val gestureDetector: GestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            val buttons = currentButtons
            if (buttons != null) {
                // Only the first button is hit-tested; no buttons counts as handled
                for (button in buttons) {
                    if (button.swipeRect?.contains(e.x, e.y) == true) {
                        val adapterPosition = button.position
                        // The click listener must be a SearchRecentAccountsHolder or the cast
                        // throws; a hit returns true even when adapter or holder is null and
                        // nothing is selected.
                        val listener = button.clickListener as SearchRecentAccountsHolder
                        val adapter = listener.accounts.transferDashboardRecentAccountsAdapter
                        if (adapter != null && listener.viewHolder != null) {
                            listener.onAccountSelected(adapter.getItem(adapterPosition) as RecentAccount)
                        }
                        return true
                    }
                    return false
                }
            }
            // With no buttons yet, the down event counts as handled.
            return true
        }
    })

    init {
        // Installs the touch listener, then attaches the ItemTouchHelper that drives the callbacks
        // below.
        this.recyclerView.setOnTouchListener(SwipeTouchListener(this))
        ItemTouchHelper(this).attachToRecyclerView(this.recyclerView)
    }

    abstract fun createButtons(
        viewHolder: RecyclerView.ViewHolder,
        buttons: ArrayList<SwipeButton>,
    )

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ) = true

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Swipes on other holder types leave the state unchanged.
        if (viewHolder is RecentAccountsAdapter.RecentAccountViewHolder) {
            swipedPosition = viewHolder.bindingAdapterPosition
            currentButtons = buttonsCache[swipedPosition]
            // With three buttons the threshold becomes 0.5 × 3 × 250 = 375f.
            currentButtons?.apply { swipeThreshold = 0.5f * this.size * SWIPE_BUTTON_WIDTH }
            buttonsCache.clear()
        }
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder) = swipeThreshold

    /**
     * The escape velocity is cut to a tenth and the velocity threshold raised fivefold, which
     * changes how fast a fling must be to count as a swipe.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float) = defaultValue * 0.1f

    override fun getSwipeVelocityThreshold(defaultValue: Float) = defaultValue * 5.0f

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        @Suppress("TooGenericExceptionCaught")
        try {
            // Only the foreground view is reset; for other holder types the lookup gives null.
            val newLayout = ((viewHolder as? RecentAccountsAdapter.RecentAccountViewHolder)?.binding?.foregroundView)
            ItemTouchHelper.Callback.getDefaultUIUtil().clearView(newLayout)
        } catch (exception: Exception) {
            // Exceptions are ignored
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        designDimension: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        @Suppress("TooGenericExceptionCaught")
        try {
            // True for any nonzero horizontal offset.
            val isRecyclerViewSwiped = designDimension < 0 || designDimension > 0
            val position = viewHolder.bindingAdapterPosition
            val itemView = viewHolder.itemView
            var dX = designDimension

            if (position < 0) {
                swipedPosition = position
            }

            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && isRecyclerViewSwiped) {
                var buttons: List<SwipeButton>

                // Each position's buttons are created once and reused from the cache until the
                // next completed swipe.
                if (!buttonsCache.containsKey(position)) {
                    buttons = mutableListOf()
                    createButtons(viewHolder, buttons as ArrayList<SwipeButton>)
                    buttonsCache[position] = buttons
                } else {
                    buttons = buttonsCache[position]!!
                }
                // For a 1000px row with two buttons, a finger offset of -300 gives -300 × 2 × 250
                // / 1000 = -150.
                dX = designDimension * buttons.size * SWIPE_BUTTON_WIDTH / itemView.width
                drawButtons(c, itemView, buttons, position, dX)
            }
            // Passing the scaled dX to super moves the row by that scaled distance rather than by
            // the finger's distance.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        } catch (exception: Exception) {
            // Exceptions are ignored
        }
    }

    override fun onChildDrawOver(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder?,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        @Suppress("TooGenericExceptionCaught")
        try {
            (viewHolder as? RecentAccountsAdapter.RecentAccountViewHolder)?.binding?.apply {
                // A positive dX shows the left icon; zero or negative shows the right one.
                rightIcon.setVisible(!(dX > 0))
                leftIcon.setVisible(dX > 0)
            }
        } catch (exception: Exception) {
            // Exceptions are ignored
        }
    }

    private fun drawButtons(c: Canvas, itemView: View, buttons: List<SwipeButton>, position: Int, dX: Float) {
        // For dX -150 and two buttons the width is 75, so the rectangle spans right - 75 to right;
        // a positive dX gives a negative width, so right ends up beyond left.
        val buttonWidth = -1 * dX / buttons.size
        var right: Float
        var left: Float

        if (dX > 0) {
            left = itemView.left.toFloat()
            right = left - buttonWidth
        } else if (dX < 0) {
            right = itemView.right.toFloat()
            left = right - buttonWidth
        } else {
            left = 0F
            right = 0F
        }

        for (button in buttons) {
            val swipeButton = RectF(left, itemView.top.toFloat(), right, itemView.bottom.toFloat())
            Paint().apply { color = button.color }.let { paint -> c.drawRect(swipeButton, paint) }
            val height = swipeButton.bottom - swipeButton.top
            button.icon?.run {
                // Icons sit inside a 95px inset on each side and a third of the height top and
                // bottom, so a 150px row gives a 50px-tall icon.
                val leftMargin = 95f
                val topMargin = (height / 3f)
                setBounds(
                    (swipeButton.left + leftMargin).toInt(),
                    (swipeButton.top + topMargin).toInt(),
                    (swipeButton.right - leftMargin).toInt(),
                    (swipeButton.bottom - topMargin).toInt()
                )
                draw(c)
            }
            button.apply {
                // These values are what onDown hit-tests and uses to pick the account.
                swipeRect = swipeButton
                this.position = position
            }
        }
    }

    companion object {
        /**
         * The width in pixels reserved per button, used both to scale the swipe and to set the
         * threshold.
         */
        private const val SWIPE_BUTTON_WIDTH = 250
    }
}
