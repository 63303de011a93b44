/*
 * Shows colored buttons under a RecyclerView row as it is swiped left or right, and turns a tap on
 * the first shown button into a delete action. onChildDraw builds each position's buttons once
 * through instantiateUnderlayButton, caches them in buttonsByPosition, paints them and scales how
 * far the row moves. onSwiped then takes the swiped position's list as the tap target and empties
 * the cache. Taps reach the gesture detector through a touch listener that is put on the
 * RecyclerView during construction.
 */
package com.quanerex.android.da_management.commons.gestures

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
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.features.securecontacts.home.adapters.viewholder.ContactDeleteSwipeListener
import com.quanerex.android.da_management.features.securecontacts.home.adapters.viewholder.SecureContactActionViewHolder
import com.quanerex.android.da_management.features.securecontacts.home.dto.Action
import com.quanerex.android.da_management.features.securecontacts.home.dto.ContactDto
import com.quanerex.android.da_management.features.securecontacts.home.dto.DeleteActionData
import com.mercadopago.android.digital_accounts_components.utils.setVisible

abstract class SwipeRevealCallback(context: Context, val recyclerView: RecyclerView) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    /**
     * Button lists keyed by adapter position and filled while drawing; onSwiped empties it, so the
     * next draw builds them again.
     */
    private val buttonsByPosition: MutableMap<Int, MutableList<UnderlayButton>> = LinkedHashMap()
    private var swipePosition: Int = -1
    /**
     * Starts at half the row width, as a fraction; onSwiped replaces it with 0.5 × button count ×
     * BUTTON_WIDTH, e.g. 125 for one button.
     */
    private var swipeThreshold = 0.5f
    /**
     * Buttons of the last swiped row, read by the tap handler; it stays null until a swipe ends on
     * a position that has a cached list.
     */
    private var buttons: MutableList<UnderlayButton>? = null

    private val gestureDetector: GestureDetector =
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                // Only the first button reacts to taps
                val button = buttons?.firstOrNull() ?: return true
                val x = e.x
                val y = e.y
                // Bounds are set in drawButtons, so a tap before any draw, or outside the rect, is
                // not consumed.
                if (button.bounds?.contains(x, y) != true) return false
                // The contact is looked up with the position that drawButtons stored on the
                // button.
                val listener = button.clickListener as ContactDeleteSwipeListener
                val contact: ContactDto = listener.contacts[button.position]
                val id = contact.id
                // Without an id nothing is sent, but the tap is still consumed.
                if (id != null) {
                    val track = contact.swipeAction?.track
                    listener.holder.onAction(
                        ViewAction(track = track, data = DeleteActionData(Action.Type.DELETE, id))
                    )
                }
                return true
            }

            override fun onDown(e: MotionEvent): Boolean = true
        })

    /**
     * Runs after the property initializers above, so gestureDetector exists before the listener
     * can use it.
     */
    init {
        recyclerView.setOnTouchListener { _, event ->
            // Dispatch touch event to the gesture detector
            gestureDetector.onTouchEvent(event)
            // Return false to continue normal recycler view processing
            false
        }
        ItemTouchHelper(this).attachToRecyclerView(recyclerView)
    }

    /**
     * Subclasses add the row's buttons to underlayButtons; it is called once per position until
     * onSwiped clears the cache.
     */
    abstract fun instantiateUnderlayButton(viewHolder: RecyclerView.ViewHolder, underlayButtons: ArrayList<UnderlayButton>)

    private companion object {
        // Pixel inset of the icon from the left and right sides of a button's rect.
        const val ICON_MARGIN = 95
        // Pixels each button adds to the row's largest offset and to the swipe threshold.
        const val BUTTON_WIDTH = 250
        const val ACTION_STATE_THRESHOLD_MULTIPLIER = 5.0f
        const val ESCAPE_VELOCITY_MULTIPLIER = 0.1f
        const val ICON_HEIGHT_DIVIZER = 3f

        private fun Canvas.drawUnderlayButton(rectF: RectF, underlayButton: UnderlayButton) {
            Paint().apply {
                color = underlayButton.color
                drawRect(rectF, this)
            }
        }

        // The icon is centered in the middle third of the rect's height, e.g. a rect 0..400 wide
        // and 0..150 tall gives icon bounds 95..305 by 50..100.
        private fun Canvas.drawIcon(rectF: RectF, underlayButtonIcon: Drawable?) {
            underlayButtonIcon?.run {
                val height = rectF.height()
                setBounds(
                    (rectF.left + ICON_MARGIN).toInt(),
                    (rectF.top + height / ICON_HEIGHT_DIVIZER).toInt(),
                    (rectF.right - ICON_MARGIN).toInt(),
                    (rectF.bottom - height / ICON_HEIGHT_DIVIZER).toInt()
                )
                draw(this@drawIcon)
            }
        }

        private fun Canvas.drawButtons(
            buttons: List<UnderlayButton>?,
            itemView: View,
            position: Int,
            dX: Float
        ) {
            // Positive for a left swipe and negative for a right one; e.g. dX = -300 with one
            // button gives 300, so the rect spans right - 300 to the row's right edge.
            val buttonWidth = -1 * dX / buttons!!.size
            var left = 0f
            val right: Float
            // A right swipe anchors the rect at the row's left edge, e.g. dX = 300 with one button
            // spans left to left + 300.
            if (dX > 0) {
                left = itemView.left.toFloat()
                right = left - buttonWidth
            } else if (dX < 0) {
                right = itemView.right.toFloat()
                left = right - buttonWidth
            } else {
                right = 0f
            }
            buttons.forEach { button ->
                val rect = RectF(left, itemView.top.toFloat(), right, itemView.bottom.toFloat())
                drawUnderlayButton(rect, button)
                drawIcon(rect, button.icon)
                // Storing bounds and position here is what lets the tap handler hit-test the
                // button and find its contact.
                button.apply {
                    bounds = rect
                    this.position = position
                }
            }
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = true

    /**
     * ItemTouchHelper reads this as a fraction of the row width.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = swipeThreshold

    /**
     * Raises the cap on the measured fling speed to five times the default.
     */
    override fun getSwipeVelocityThreshold(defaultValue: Float): Float = defaultValue * ACTION_STATE_THRESHOLD_MULTIPLIER

    /**
     * A fling counts as a swipe at a tenth of the default minimum speed.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float): Float = defaultValue * ESCAPE_VELOCITY_MULTIPLIER

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        if (viewHolder !is SecureContactActionViewHolder) return
        swipePosition = viewHolder.absoluteAdapterPosition
        buttons = buttonsByPosition[swipePosition]
        // If the position has no cached list, buttons becomes null and the threshold keeps its old
        // value.
        buttons?.size?.let { swipeThreshold = 0.5f * it * BUTTON_WIDTH }
        // Clearing makes the next onChildDraw build every position's buttons again.
        buttonsByPosition.clear()
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        try {
            // Only the binding's foregroundView is reset, and any exception is ignored.
            val foregroundView = (viewHolder as? SecureContactActionViewHolder)?.binding?.foregroundView
            ItemTouchHelper.Callback.getDefaultUIUtil().clearView(foregroundView)
        } catch (e: Exception) {
            // Not needed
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
        // Stays the raw offset when the row is not being swiped or dX is 0.
        var translationX = dX
        try {
            val position = viewHolder.absoluteAdapterPosition
            val itemView = viewHolder.itemView
            // A negative position, meaning the holder has no adapter position, is stored as
            // swipePosition.
            if (position < 0) {
                swipePosition = position
            }
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && (dX < 0 || dX > 0)) {
                val newButtons = arrayListOf<UnderlayButton>()
                var buttons: MutableList<UnderlayButton>? = newButtons
                // Buttons are built only for a position not yet cached; later frames reuse the
                // stored list.
                if (!buttonsByPosition.containsKey(position)) {
                    instantiateUnderlayButton(viewHolder, newButtons)
                    buttonsByPosition[position] = newButtons
                } else {
                    buttons = buttonsByPosition[position]
                }
                // Scales the drag so that a full-width drag moves the row by count × BUTTON_WIDTH,
                // e.g. one button and dX = -540 on a 1080-wide row gives -125.
                translationX = buttons!!.size * dX * BUTTON_WIDTH / itemView.width
                c.drawButtons(buttons, itemView, position, translationX)
            }
        } catch (e: Exception) {
            // A failure above skips super, so the row does not move in this frame.
            return
        }
        try {
            // The row moves by the scaled offset, not by the raw dX.
            super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive)
        } catch (e: Exception) {
        }
    }

    override fun onChildDrawOver(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder?,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        try {
            (viewHolder as? SecureContactActionViewHolder)?.binding?.apply {
                // The raw dX is used and only its sign matters; 0 shows the right icon.
                rightIcon.setVisible(dX <= 0)
                leftIcon.setVisible(dX > 0)
            }
        } catch (e: Exception) {
        }
    }

    class UnderlayButton(
        val icon: Drawable?,
        val color: Int,
        val clickListener: GestureHandler
    ) {
        /**
         * Set by drawButtons to the drawn row's adapter position, then read by the tap handler as
         * an index into the listener's contacts.
         */
        var position: Int = 0
        /**
         * Null until the first draw, so taps before then miss.
         */
        var bounds: RectF? = null
    }
}
