/*
 * A CardView that starts as full-width, wrap-height, with its background colour resolved from a
 * string token through ViewUtils. Later size and margin calls change the layout params it sets up
 * at creation.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.components.utils.dpToPx

open class CardContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    init {
        // LinearLayout.LayoutParams extends MarginLayoutParams, so the cast in setMargins holds
        // while these params stay in place.
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        this.layoutParams = layoutParams
        this.setCardBackgroundColor("")
    }

    fun setCardBackgroundColor(colorToken: String?) {
        // The token is resolved against this view's context, and the result goes to CardView's
        // integer overload.
        this.setCardBackgroundColor(
            ViewUtils.resolveColor(context, colorToken)
        )
    }

    /**
     * Positive widths go through dpToPx. WRAP_CONTENT and MATCH_PARENT are stored as they are, and
     * any other value leaves the width unchanged.
     */
    fun setWidth(width: Int) {
        val layoutParams = layoutParams
        when {
            width > 0 -> {
                layoutParams.width = dpToPx(width)
            }

            width == LayoutParams.WRAP_CONTENT || width == LayoutParams.MATCH_PARENT -> {
                layoutParams.width = width
            }

            else -> this.toString()
        }
    }

    /**
     * Mirrors setWidth: 48 becomes dpToPx(48), WRAP_CONTENT and MATCH_PARENT are stored as they
     * are, and zero or other negatives leave the height unchanged.
     */
    fun setHeight(height: Int) {
        val layoutParams = layoutParams
        when {
            height > 0 -> {
                layoutParams.height = dpToPx(height)
            }

            height == LayoutParams.WRAP_CONTENT || height == LayoutParams.MATCH_PARENT -> {
                layoutParams.height = height
            }

            else -> this.toString()
        }
    }

    fun setMargins(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
        val layoutParams = layoutParams as MarginLayoutParams
        // Margins are stored as passed, without the dpToPx conversion that setWidth and setHeight
        // apply.
        layoutParams.setMargins(left, top, right, bottom)
    }
}
