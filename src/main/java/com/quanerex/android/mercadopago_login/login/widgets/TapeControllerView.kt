/*
 * A LinearLayout whose touches go through a TouchDispatcher, and which can tell whether a screen
 * point lies on a clickable span in any visible TextView. isClickableSpanAt walks the given
 * container depth first, skips this view itself, and returns on the first hit. onTouchTap is
 * lateinit and must be assigned before it is read. mainHandler is bound to the main looper.
 */
package com.quanerex.android.mercadopago_login.login.widgets

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.quanerex.android.acquisition.commons.storiesview.presentation.view.custom.TouchDispatcher
import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.presentation.UiActionRunnable
import com.quanerex.android.mercadopago_login.login.widgets.interfaces.LoginNavigationListener

internal class TapeControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    lateinit var onTouchTap: LoginNavigationListener
    val mainHandler = Handler(Looper.getMainLooper())
    var qrCalculatorPresenter: UiActionRunnable? = null

    companion object {
        const val DEFAULT_STYLE_ATTR = 0
    }

    init {
        this.setOnTouchListener(TouchDispatcher(this, 7))
    }

    /**
     * x and y are screen coordinates, because each TextView's position is taken from
     * getLocationOnScreen.
     */
    fun isClickableSpanAt(x: Float, y: Float, container: ViewGroup): Boolean {
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            when {
                child is ViewGroup && child != this@TapeControllerView -> {
                    if (isClickableSpanAt(x, y, child)) return true
                }
                child is TextView && child.visibility == View.VISIBLE -> {
                    val location = IntArray(2)
                    child.getLocationOnScreen(location)

                    // Converts to view-local coordinates. A touch at (300, 820) on a TextView
                    // placed at (100, 800) gives (200, 20), which is inside if the view is at
                    // least 200 wide and 20 high.
                    val relativeX = x - location[0]
                    val relativeY = y - location[1]

                    val isTouchInsideView = relativeX in 0.0f..child.width.toFloat() &&
                        relativeY in 0.0f..child.height.toFloat()

                    if (isTouchInsideView) {
                        val text = child.text
                        if (text is Spanned) {
                            // A touched TextView with no layout yet ends the whole search with
                            // false, not just the check for this child.
                            val layout = child.layout ?: return false
                            // Finds the character offset under the touch, then looks for
                            // ClickableSpans covering exactly that offset.
                            val lineForVertical = layout.getLineForVertical(relativeY.toInt())
                            val offset = layout.getOffsetForHorizontal(lineForVertical, relativeX)
                            val spans = text.getSpans(offset, offset, ClickableSpan::class.java)
                            if (spans.isNotEmpty()) {
                                return true
                            }
                        }
                    }
                }
            }
        }
        return false
    }
}
