/*
 * The state of one touch gesture lives in downX, downY and isHorizontalDrag. ACTION_DOWN sets
 * them, each ACTION_MOVE reads them, and UP or CANCEL resets the flag. The keyboard target is
 * assigned from within the module through the internal keyboardHideTargetView, and while it is
 * null no keyboard check runs.
 */
package com.quanerex.android.autosuggest.ui.autosuggest.zerostate

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

/**
 * NestedScrollView that does not intercept horizontal drags and hides the
 * keyboard when a touch starts on the keyboard hide target view.
 */
class VerticalNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    internal var keyboardHideTargetView: View? = null

    /**
     * The smallest move, in pixels, that counts as a drag, taken from the platform's scaled touch
     * slop.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var isHorizontalDrag = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                isHorizontalDrag = false
                // Runs on every down event, before any drag direction is known, so a plain tap on
                // the target also hides the keyboard.
                hideKeyboardIfTouchOnTarget(ev.x, ev.y)
            }
            MotionEvent.ACTION_MOVE -> {
                // Once a gesture counts as horizontal it stays so, and returning false for the
                // rest of it leaves the moves to the children.
                if (isHorizontalDrag) return false
                val dx = abs(ev.x - downX)
                val dy = abs(ev.y - downY)
                // A horizontal drag needs more x than y travel and more than the slop: with a slop
                // of 24, dx 30 and dy 10 qualifies, while dx 20 and dy 5 does not yet.
                if (dx > dy && dx > touchSlop) {
                    isHorizontalDrag = true
                    return false
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                isHorizontalDrag = false
            }
        }
        // All other cases, including DOWN, still reach NestedScrollView, so it keeps tracking the
        // gesture and can start a vertical scroll.
        return super.onInterceptTouchEvent(ev)
    }

    private fun hideKeyboardIfTouchOnTarget(
        touchX: Float,
        touchY: Float
    ) {
        val target = keyboardHideTargetView ?: return
        val targetRect = Rect()
        target.getGlobalVisibleRect(targetRect)

        val location = IntArray(2)
        // The touch coordinates are local to this view and are shifted by its on-screen position
        // before being tested against the target's global visible rect.
        getLocationOnScreen(location)
        val x = (touchX + location[0]).toInt()
        // Example: a touch at (10.6, 20) in a view placed at (0, 300) tests the point (10, 320),
        // because toInt truncates.
        val y = (touchY + location[1]).toInt()

        if (targetRect.contains(x, y)) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
            // Uses this view's window token, so the keyboard is hidden for the window that holds
            // this view.
            imm.hideSoftInputFromWindow(windowToken, 0)
        }
    }
}
