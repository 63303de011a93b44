package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsselectormessage

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quanerex.android.cart.manager.model.item.Price
import com.quanerex.android.cart.scp.utils.CartPriceFormatter
import java.math.BigDecimal

/**
 * This class is used to animate the margin of a view or a displayed price.
 * @param isTop for margins, true if the margin is top, false if it is bottom; for prices, passed on to the formatter
 * @param target the layout params or the text view to update
 * @param payload the view that receives the layout params, or the price being shown
 *
 */
class MessageAnimationUpdateListener private constructor(
    private val isTop: Boolean,
    private val target: Any,
    private val payload: Any
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Price form: the animator must emit Float values, since the update casts animatedValue to
     * Float.
     */
    constructor(view: TextView, itemPrice: Price, isTop: Boolean) : this(isTop, view, itemPrice)

    /**
     * Margin form: the animator must emit Int values. The cast to Any selects the private
     * constructor instead of recursing.
     */
    constructor(isTop: Boolean, params: ViewGroup.MarginLayoutParams, view: View) : this(isTop, params as Any, view)

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Only TextView and MarginLayoutParams targets are handled; any other target is ignored.
        when (target) {
            is TextView -> {
                // Amount at the current animation step
                val result = BigDecimal((valueAnimator.animatedValue as Float).toString())
                // Format the price
                val formattedText = CartPriceFormatter.formatAmount(
                    (payload as Price).symbol,
                    result,
                    isTop
                )
                target.text = formattedText
            }
            is ViewGroup.MarginLayoutParams -> {
                val animatedValue = valueAnimator.animatedValue as Int
                // Each listener changes only one edge. Reassigning the layout params to the view
                // makes it lay out again.
                if (isTop) {
                    target.apply {
                        topMargin = animatedValue
                    }
                } else {
                    target.apply {
                        bottomMargin = animatedValue
                    }
                }
                (payload as View).layoutParams = target
            }
        }
    }
}
