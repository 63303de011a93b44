/*
 * Adds left and right swipe actions to RecyclerView rows: it draws coloured panels with icons
 * behind the swiped row and turns taps on them into account clicks. Subclasses supply each row's
 * actions through buildActions. onChildDraw builds them once per adapter position, caches them,
 * scales the swipe offset by their count and draws them through drawActions, which records each
 * action's bounds and position. On a completed swipe, onSwiped publishes that row's actions into
 * companion state and clears the cache, and the touch listener set in init hit-tests later down
 * events against those bounds. activePosition and activeActions live in the companion object, so
 * every instance shares them.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.adapter

import android.annotation.SuppressLint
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
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.RecentAccounts.RecentAccount
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.RecentAccountsAdapterListener
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.adapter.AccountsAdapter.ItemHolder

@SuppressLint("ClickableViewAccessibility")
internal abstract class SwipeActionsCallback(
    context: Context,
    private val recyclerView: RecyclerView
) : ItemTouchHelper.SimpleCallback(0, rightAndLeft) {

    /**
     * Called with an empty list for a row that has no cached actions; implementations add the
     * actions to show for that holder.
     */
    protected abstract fun buildActions(
        viewHolder: RecyclerView.ViewHolder, actions: ArrayList<SwipeAction>
    )

    /**
     * Keyed by absolute adapter position; filled while drawing and emptied on every completed
     * swipe of an ItemHolder.
     */
    private val actionsByPosition = mutableMapOf<Int, MutableList<SwipeAction>>()

    private var swipeThreshold = SWIPE_THRESHOLD

    class SwipeAction internal constructor(
        internal val icon: Drawable?,
        internal val color: Int,
        internal val clickListener: AccountsAdapterCallback
    ) {
        internal var position: Int = 0
        internal var bounds: RectF? = null

        companion object {
            internal const val ACTION_WIDTH = 250
        }
    }

    /**
     * For down events, its result becomes the RecyclerView touch listener's result, deciding
     * whether the touch is consumed.
     */
    private val gestureDetector = GestureDetector(context, SwipeGestureListener())

    /**
     * Construction installs the touch listener and attaches the helper, so creating an instance is
     * enough to enable swiping on the given RecyclerView.
     */
    init {
        recyclerView.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
        ItemTouchHelper(this).attachToRecyclerView(recyclerView)
    }

    /**
     * Escape velocity is one tenth of the default and the velocity threshold five times it, so
     * defaults of 100 become 10 and 500.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float) =
        defaultValue * VELOCITY_ESCAPE_MULTIPLIER

    override fun getSwipeVelocityThreshold(defaultValue: Float) =
        defaultValue * VELOCITY_THRESHOLD_MULTIPLIER

    override fun onMove(
        recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = true

    /**
     * Only ItemHolder rows update the shared state. The threshold becomes action count times 0.5
     * times 250, so 2 actions give 250. The cache is then dropped so actions are rebuilt on the
     * next drag.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        with(viewHolder) {
            if (this is ItemHolder) {
                activePosition = absoluteAdapterPosition
                activeActions = actionsByPosition[activePosition]

                activeActions?.let {
                    swipeThreshold = it.size * SWIPE_THRESHOLD * SwipeAction.ACTION_WIDTH
                }

                actionsByPosition.clear()
            }
        }
    }

    override fun onChildDraw(
        canvas: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        try {
            val isSwipeActive = viewHolder is ItemHolder
            val absoluteAdapterPosition = viewHolder.absoluteAdapterPosition
            val itemView = viewHolder.itemView

            // A holder without an adapter position sets activePosition to that negative value.
            if (absoluteAdapterPosition < 0) {
                activePosition = absoluteAdapterPosition
            }

            var actionsOffset = dX

            // Actions are drawn only while swiping with a nonzero offset; otherwise dX reaches
            // super unchanged.
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE &&
                (dX < 0f || dX > 0f)
            ) {
                val newActions = ArrayList<SwipeAction>()
                var swipeItemActions: MutableList<SwipeAction> = newActions

                if (absoluteAdapterPosition in actionsByPosition.keys) {
                    swipeItemActions = actionsByPosition[absoluteAdapterPosition]!!
                } else {
                    buildActions(viewHolder, newActions)
                    actionsByPosition[absoluteAdapterPosition] = swipeItemActions
                }

                // Maps the finger offset onto the actions' total width: 2 actions, dX -300 and a
                // 1000 px row give -150. This offset, not dX, is what moves the row in
                // super.onChildDraw.
                actionsOffset = swipeItemActions.size * dX * SwipeAction.ACTION_WIDTH /
                        itemView.width

                drawActions(
                    canvas, itemView, swipeItemActions,
                    absoluteAdapterPosition, actionsOffset
                )
            }

            super.onChildDraw(
                canvas, recyclerView, viewHolder, actionsOffset, dY,
                actionState, isCurrentlyActive
            )
        } catch (_: Exception) {

        }
    }

    override fun onChildDrawOver(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder?,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        (viewHolder as? ItemHolder)?.binding?.let { binding ->
            try {
                // Swiping right shows the left icon; a zero or leftward offset shows the right
                // icon.
                binding.rightIcon.setVisible(!(dX > 0f))
                binding.leftIcon.setVisible(dX > 0f)
            } catch (e: Exception) {
            }
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? ItemHolder)?.binding?.run {
            try {
                ItemTouchHelper.Callback.getDefaultUIUtil().clearView(foreground)
            } catch (e: Exception) {
            }
        }
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder) =
        swipeThreshold

    private class SwipeGestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * A down event inside the first action's last drawn bounds sends the account at that
         * action's position in the recent-accounts adapter to onAccountClick. This needs the click
         * listener to be a RecentAccountsAdapterListener with an adapter and non-null data.
         */
        override fun onDown(event: MotionEvent): Boolean {
            var handled = true

            // Only the first action is hit-tested; without actions the touch counts as handled.
            activeActions?.firstOrNull()?.let { action ->
                val bounds = action.bounds
                if (bounds != null && bounds.contains(event.x, event.y)) {
                    val listener = action.clickListener as RecentAccountsAdapterListener
                    val recentAccountsAdapter = listener.adapterProvider.recentAccountsAdapter
                    if (recentAccountsAdapter != null && listener.data != null) {
                        val account: RecentAccount = recentAccountsAdapter.getItem(action.position)
                        listener.onAccountClick(account)
                    }
                } else {
                    // Returning false lets the touch reach the RecyclerView's own handling.
                    handled = false
                }
            }

            return handled
        }
    }

    companion object {
        private const val SWIPE_THRESHOLD = .5f
        private const val VELOCITY_ESCAPE_MULTIPLIER = .1f
        private const val VELOCITY_THRESHOLD_MULTIPLIER = 5f

        private var activePosition = RecyclerView.NO_POSITION
        private var activeActions: List<SwipeAction>? = null

        private val rightAndLeft: Int
            get() {
                return ItemTouchHelper.RIGHT or ItemTouchHelper.LEFT
            }

        @SuppressLint("ResourceAsColor")
        fun drawActions(
            canvas: Canvas, itemView: View,
            actions: List<SwipeAction>,
            actionsPosition: Int, actionsOffset: Float
        ) {
            // Width is the offset split among the actions with its sign flipped. Offset -150 with
            // 2 actions gives 75, so the panel spans right-75 to right. Offset 150 gives -75, so
            // it spans left to left+75.
            val actionWidth = -1 * actionsOffset / actions.size

            var startX = itemView.run {
                when {
                    actionsOffset > 0 -> left
                    actionsOffset < 0 -> right
                    else -> 0
                }.toFloat()
            }

            var endX = startX
            when {
                actionsOffset > 0 -> endX -= actionWidth
                actionsOffset < 0 -> startX -= actionWidth
            }

            // Each action stores the drawn rectangle and row position so onDown can hit-test it
            // and look up the account.
            actions.forEach { action ->
                val actionRect = RectF(
                    startX, itemView.top.toFloat(),
                    endX, itemView.bottom.toFloat()
                )
                val backgroundPaint = Paint().apply {
                    color = action.color
                }
                canvas.drawRect(actionRect, backgroundPaint)

                val actionRectHeight = actionRect.height()
                action.icon?.also { icon ->
                    val iconOffset = actionRectHeight / 3f
                    // The icon is inset 95 px on each side horizontally and by a third of the
                    // panel height vertically.
                    val left = (actionRect.left + 95).toInt()
                    val top = (actionRect.top + iconOffset).toInt()
                    val right = (actionRect.right - 95).toInt()
                    val bottom = (actionRect.bottom - iconOffset).toInt()

                    icon.setBounds(
                        left,
                        top,
                        right,
                        bottom,
                    )
                    icon.draw(canvas)
                }

                action.apply {
                    bounds = actionRect
                    position = actionsPosition
                }
            }
        }
    }
}
