/*
 * Draws coloured action panels with icons behind a recent-account row while it is swiped, and
 * turns a tap inside a recorded panel into selecting that account. The drawing override asks the
 * subclass's loadActions for a row's actions once, caches them by adapter position, rescales the
 * swipe offset to the actions' total width and calls drawActions, which records each action's
 * rectangle and position. When a swipe completes, that row's cached list becomes the companion's
 * currentActions and the cache is cleared. A GestureDetector, fed by a touch listener on the
 * RecyclerView, then hit-tests taps against those recorded rectangles.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter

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
import com.mercadopago.android.digital_accounts_components.utils.setVisible
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentAccount
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.RecentAccountsAdapterListener
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter.RecentAccountsAdapter.RecentAccountViewHolder

// No drag directions; swipe to the left (4) or to the right (8)
abstract class SwipeActionCallback(context: Context, private val recyclerView: RecyclerView): ItemTouchHelper.SimpleCallback(0, 12) {
    /**
     * Holds each adapter position's actions so loadActions runs once per row, until a completed
     * swipe clears the whole map.
     */
    private val actionsByPosition: MutableMap<Int, List<SwipeAction2>> = mutableMapOf()
    private val gestureDetector: GestureDetector
    /**
     * Starts at half the row; after a completed swipe it becomes 0.5 × action count × 250, e.g.
     * 250 for two actions.
     */
    private var swipeThreshold = 0.5f

    init {
        val tapGestureListener = ActionTapListener()
        // The lambda reads gestureDetector only when a touch arrives, after the next line has
        // assigned it, so this forward reference is valid.
        val onGesture = View.OnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
        gestureDetector = GestureDetector(context, tapGestureListener)
        recyclerView.setOnTouchListener(onGesture)
        // Attaching here means constructing the callback is enough to enable swiping on the list.
        ItemTouchHelper(this).attachToRecyclerView(recyclerView)
    }

    override fun o(recyclerView: RecyclerView, viewHolder: RecyclerView.u, target: RecyclerView.u): Boolean = true

    override fun m(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.u, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        try {
            (viewHolder as? RecentAccountViewHolder)
            val adapterPosition = viewHolder.absoluteAdapterPosition
            val itemView = viewHolder.itemView

            adapterPosition.takeIf { it < 0 }?.let {
                swipedPosition = it
            }

            var adaptedDX = dX
            // 1: the item is being swiped
            if (actionState == 1 && (dX < 0 || dX > 0)) {
                // A position missing from the cache triggers loadActions into a fresh list, which
                // is stored even if it stays empty.
                val buttons = if (actionsByPosition.containsKey(adapterPosition)) {
                    actionsByPosition[adapterPosition]
                } else {
                    val tmpButtons: ArrayList<SwipeAction2> = arrayListOf()
                    loadActions(viewHolder, tmpButtons)
                    actionsByPosition[adapterPosition] = tmpButtons
                    tmpButtons
                }
                buttons?.let { safeButtons ->
                    val maxWidth = 250
                    val maxDx = safeButtons.size * maxWidth
                    // Each action gets 250 px of travel, so the offset is mapped from the row
                    // width to the actions' total width; e.g. two actions, a 1000 px row and dX
                    // −400 give −400 × 500 / 1000 = −200.
                    adaptedDX = dX * maxDx / itemView.width
                    drawActions(c, itemView, safeButtons, adapterPosition, adaptedDX)
                }
            }
            // The parent draw moves the row by the adapted offset, not the raw one; outside state
            // 1 the raw dX passes through unchanged.
            super.m(c, recyclerView, viewHolder, adaptedDX, dY, actionState, isCurrentlyActive)
        } catch (e: Exception) {
            // Silently catch this exception to prevent the application from crashing when the item is swiped.
        }
    }

    /**
     * Permite interactuar con un hijo del RV cuando está siendo movido (swipe),
     */
    override fun n(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.u?, dX: Float) {
        try {
            val accountViewHolder = viewHolder as? RecentAccountViewHolder
            // A rightward offset (dX > 0) shows leftIcon and hides rightIcon; zero or leftward
            // shows rightIcon and hides leftIcon.
            accountViewHolder?.binding?.let { binding ->
                val rightIcon = binding.rightIcon
                rightIcon.setVisible(!(dX > 0.0f))
                val leftIcon = binding.leftIcon
                leftIcon.setVisible(dX > 0.0f)
            }
        } catch (e: Exception) {
            // Silently catch this exception to prevent the application from crashing when the item is swiped.
        }
    }

    override fun b(recyclerView: RecyclerView, viewHolder: RecyclerView.u) {
        try {
            (viewHolder as? RecentAccountViewHolder)?.binding?.foregroundView.also {
                ItemTouchHelper.Callback.getDefaultUIUtil().clearView(it)
            }
        } catch (e: Exception) {
            // Silently catch this exception to prevent the application from crashing when the item is swiped.
        }
    }

    override fun g(viewHolder: RecyclerView.u): Float = swipeThreshold

    /**
     * Runs when a swipe completes: publishes that row's cached actions to the companion for the
     * tap listener, then empties the cache so the next swipe reloads actions.
     */
    override fun q(viewHolder: RecyclerView.u, direction: Int) {
        (viewHolder as? RecentAccountViewHolder)?.let {
            val adapterPosition = it.absoluteAdapterPosition
            swipedPosition = adapterPosition
            val actions = actionsByPosition[adapterPosition]
            currentActions = actions
            actions?.let { safeActions ->
                swipeThreshold = 0.5f * safeActions.size * 250
            }
            actionsByPosition.clear()
        }
    }

    /**
     * Scales the given default by 0.1, e.g. 1000 becomes 100.
     */
    override fun f(defaultValue: Float) = defaultValue * 0.1f

    /**
     * Scales the given default by 5, e.g. 200 becomes 1000.
     */
    override fun h(defaultValue: Float) = defaultValue * 5

    /**
     * Implementations append the row's actions to the given list; its size sets the drawn width
     * and the later threshold.
     */
    abstract fun loadActions(viewHolder: RecyclerView.u, underlayButtons: ArrayList<SwipeAction2>?)

    companion object {

        // Companion fields are shared by every SwipeActionCallback instance, so the last completed
        // swipe anywhere decides what taps are checked against.
        private var swipedPosition : Int = -1
        private var currentActions: List<SwipeAction2>? = null

        fun drawActions(canvas: Canvas, itemView: View, swipeActions: List<SwipeAction2>, actionsCount: Int, dX: Float) {
            // The sign flip makes a leftward (negative) dX give a positive width; e.g. dX −200
            // with two actions gives 100, so the panel spans from right − 100 to the row's right
            // edge.
            val actionWidth = -1 * dX / swipeActions.size

            var right: Float
            var left: Float
            if (dX > 0) {
                // For a rightward swipe the panel starts at the row's left edge and extends dX /
                // size to the right, e.g. dX 300 with three actions gives 100 px.
                left = itemView.left.toFloat()
                right = left - actionWidth
            } else if (dX < 0) {
                right = itemView.right.toFloat()
                left = right - actionWidth
            } else {
                // With no offset the rectangle collapses to zero width at x = 0.
                right = 0f
                left = right
            }

            swipeActions.forEach { swipeAction ->
                //Colocar cada action
                val rectF = RectF(left, itemView.top.toFloat(), right, itemView.bottom.toFloat())
                val paint = Paint().apply {
                    color = swipeAction.color
                }
                canvas.drawRect(rectF, paint)

                val height = rectF.height()

                // The icon is inset 95 px on each side and by a third of the panel height top and
                // bottom, so it fills the middle third vertically.
                swipeAction.icon?.also { icon ->
                    icon.setBounds(
                            (rectF.left + 95).toInt(),
                            (rectF.top + height / 3).toInt(), //margin top
                            (rectF.right - 95).toInt(),
                            (rectF.bottom - height / 3).toInt() //margin bottom
                    )
                    icon.draw(canvas)
                }

                // The rectangle and position kept here are what the tap listener later hit-tests
                // and uses to look up the item.
                swipeAction.rect = rectF
                swipeAction.adapterPosition = actionsCount
            }
        }
    }

    private class ActionTapListener: GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            // Stays true when there are no current actions, so the down event counts as handled;
            // it becomes false only when the touch misses the first action's rectangle.
            var handled = true
            // Only the first action is checked against the touch point
            currentActions?.firstOrNull()?.let { action ->
                val x = e.x
                val y = e.y
                val isClicked = action.rect?.contains(x, y)

                if (isClicked == true) {
                    val position = action.adapterPosition

                    // Hard cast: the action's clickListener must be a
                    // RecentAccountsAdapterListener, otherwise this throws ClassCastException.
                    val actionListener = action.clickListener as RecentAccountsAdapterListener
                    val accountItems = actionListener.accounts
                    val adapter = accountItems.recentAccountsAdapter
                    val pool = actionListener.recycledPool
                    // Selection happens only when both the adapter and the recycled pool are
                    // present, and the item at the recorded position must be a RecentAccount.
                    if (adapter != null && pool != null) {
                        val selectedItem = adapter.getItem(position)
                        val recentAccount = selectedItem as RecentAccount
                        actionListener.onAccountSelected.invoke(recentAccount)
                    }
                } else {
                    handled = false
                }
            }
            return handled
        }
    }

    class SwipeAction2(
        val icon: Drawable?,
        val color: Int,
        val clickListener: RecentAccountsCallback
    ) {
        /**
         * Written by drawActions on every draw; stays 0 and null until the action has been drawn
         * once.
         */
        var adapterPosition : Int = 0
        var rect : RectF? = null
    }
}
