/*
 * Adds left and right swipe actions to a RecyclerView of recent accounts. While a row is swiped,
 * colored buttons with icons are drawn in the area it uncovers, and taps on them reach the row's
 * listener through a GestureDetector. The constructor installs the touch listener and attaches the
 * ItemTouchHelper itself, so creating an instance is enough. onChildDraw asks the subclass for
 * each position's actions and caches them, drawActions stores each button's rectangle, and
 * onSwiped picks the swiped row's cached actions for onDown to hit-test. The action cache, the
 * current action list, the swiped position and the swipe threshold are shared across these
 * callbacks.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget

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
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget.RecentAccountsAdapter.RecentAccountViewHolder

/**
 * Drag flags are 0 and swipe flags are LEFT or RIGHT, so rows can only be swiped sideways.
 */
internal abstract class SwipeActionsCallback(
    context: Context,
    private val recyclerView: RecyclerView
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    /**
     * Subclasses append the actions for the given holder to the list. onChildDraw calls this only
     * when the holder's position is not yet cached.
     */
    protected abstract fun addActions(
        viewHolder: RecyclerView.ViewHolder,
        actions: ArrayList<SwipeAction2>
    )

    /**
     * Starts at -1. onSwiped sets it to the swiped row's position, and onChildDraw sets it to any
     * negative position it sees.
     */
    private var swipedPosition = -1
    /**
     * Actions of the last swiped row, which onDown reads for hit-testing.
     */
    private var actions: List<SwipeAction2>? = null
    /**
     * Cache keyed by binding adapter position. onChildDraw fills it and onSwiped clears it.
     */
    private val actionsByPosition = mutableMapOf<Int, List<SwipeAction2>>()
    private val gestureDetector: GestureDetector
    /**
     * Starts at half the item width. After a swipe it becomes 0.5 × action count × 250, so two
     * actions give 250.
     */
    private var swipeThreshold: Float = 0.5f

    init {
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean {
                var handled = true
                // Only the first action is hit-tested
                actions?.firstOrNull()?.let { action ->
                    if (action.rect?.contains(e.x, e.y) == true) {
                        // The cast expects a SearchRecentAccountsConfig. Its adapter and view
                        // holder must both be set before the item at the button's recorded
                        // position is passed to its function.
                        val listener = action.clickListener as SearchRecentAccountsConfig
                        val adapter = listener.accounts.transferDashboardRecentAccountsAdapter
                        if (adapter != null && listener.viewHolder != null) {
                            val item = adapter.getItem(action.position)
                            listener.function(item)
                        }
                    } else {
                        // A tap outside the button is reported as unhandled. With no actions,
                        // handled stays true.
                        handled = false
                    }
                }
                return handled
            }
        })
        // Feed the list's touches to the gesture detector so the drawn action buttons receive taps
        this.recyclerView.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            // Returning false leaves the event to the RecyclerView and the ItemTouchHelper as
            // well.
            false
        }
        // Attaching happens last in init, after the detector and touch listener are set up.
        ItemTouchHelper(this).attachToRecyclerView(this.recyclerView)
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = swipeThreshold

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        // A tenth of the default escape velocity lets slower flings complete a swipe.
        return defaultValue * 0.1f
    }

    /**
     * Five times the default velocity threshold.
     */
    override fun getSwipeVelocityThreshold(defaultValue: Float): Float {
        return defaultValue * 5.0f
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return true
    }

    /**
     * Keeps the swiped row's actions and derives the next threshold from their count. The cache is
     * then emptied, so each row's actions are rebuilt on its next swipe.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        if (viewHolder is RecentAccountViewHolder) {
            swipedPosition = viewHolder.bindingAdapterPosition
            actions = actionsByPosition[swipedPosition]
            actionsByPosition[swipedPosition]?.let {
                swipeThreshold = 0.5f * it.size * 250
            }
            actionsByPosition.clear()
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {

        try {

            val position = viewHolder.bindingAdapterPosition

            val itemView = viewHolder.itemView
            // A negative position means the holder has no adapter position, and it is recorded as
            // the swiped position.
            position.takeIf { it < 0 }?.let {
                swipedPosition = position
            }

            // The offset passed to super is the scaled one, so the row moves only as far as the
            // buttons reach.
            var scrollTo = dX
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {

                // A zero offset draws no buttons and leaves the cache untouched.
                if (dX < 0 || dX > 0) {
                    val newActions = ArrayList<SwipeAction2>()
                    var actions: List<SwipeAction2>? = newActions
                    if (!actionsByPosition.containsKey(position)) {
                        addActions(viewHolder, newActions)
                        actionsByPosition[position] = newActions
                    } else {
                        actions = actionsByPosition[position]
                    }
                    // Scale the swipe so a full swipe reveals 250px per action
                    scrollTo = actions!!.size * dX * 250 / itemView.width
                    // Example: width 1000, two actions, dX −1000 gives scrollTo −500, so 500px are
                    // revealed.
                    drawActions(
                        canvas = c,
                        itemView = itemView,
                        actions = actions,
                        position = position,
                        dX = scrollTo
                    )
                }
            }

            super.onChildDraw(c, recyclerView, viewHolder, scrollTo, dY, actionState, isCurrentlyActive)
        } catch (exception: Exception) {
            // do nothing
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        try {
            val vh = viewHolder as? RecentAccountViewHolder

            // Resets the binding's foreground view rather than the itemView. For other holder
            // types, null is passed.
            ItemTouchHelper.Callback.getDefaultUIUtil().clearView(vh?.binding?.foreground)
        } catch (exception: Exception) {
            // do nothing
        }
    }

    /**
     * drawActions fills rect and position, and onDown reads them to hit-test a tap and find its
     * item.
     */
    class SwipeAction2(val icon: Drawable?, val color: Int, val clickListener: SearchRecentAccountsContract) {
        var rect: RectF? = null
        var position: Int = 0
    }

    override fun onChildDrawOver(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder?,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        try {
            val vh = viewHolder as? RecentAccountViewHolder

            vh?.binding?.let { binding ->
                ViewUtils.setVisible(binding.rightIcon, !(dX > 0))
                ViewUtils.setVisible(binding.leftIcon, dX > 0)
            }
        } catch (exception: Exception) {
            // do nothing
        }
    }

    companion object {
        // Draws the action buttons side by side in the area uncovered by the swiped item
        private fun drawActions(
            canvas: Canvas,
            itemView: View,
            actions: List<SwipeAction2>,
            position: Int,
            dX: Float
        ) {
            var right: Float
            // With dX −500 and two actions, the width is 250, so the button spans
            // itemView.right−250 to itemView.right. With a positive dX the width is negative, so
            // right lies past left.
            val buttonWidth = -1 * dX / actions.size
            var left: Float
            if (dX > 0) {
                left = itemView.left.toFloat()
                right = left - buttonWidth
            } else if (dX < 0) {
                right = itemView.right.toFloat()
                left = right - buttonWidth
            } else {
                left = 0f
                right = 0f
            }
            actions.forEach { action ->

                val rectF = RectF(left, itemView.top.toFloat(), right, itemView.bottom.toFloat())

                val p = Paint()
                p.color = action.color
                canvas.drawRect(rectF, p)
                val buttonHeight = rectF.height()
                val icon = action.icon
                if (null != icon) {
                    // The icon is inset 95px on each side horizontally and by a third of the
                    // button height vertically.
                    val horizontalMargin = 95
                    icon.setBounds(
                        (rectF.left + horizontalMargin).toInt(),
                        (rectF.top + buttonHeight / 3).toInt(),
                        (rectF.right - horizontalMargin).toInt(),
                        (rectF.bottom - buttonHeight / 3).toInt()
                    )
                    icon.draw(canvas)
                }
                // The stored rectangle and position are what the gesture detector tests taps
                // against.
                action.rect = rectF
                action.position = position
            }
        }
    }
}
