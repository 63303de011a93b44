/*
 * Renders one bar of a chart: a LinearLayout that inflates its layout on first use, then, on each
 * bind, stores the bar's value, fades inactive bars, tints the background and animates between two
 * scaled sizes. Both animation endpoints come from scaleValue, which scales the stored value
 * against a bound's max, so value must be set before the animator is built. Each animated integer
 * is handed, with the bar view, to BarAnimationUpdateListener.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.credits.ui_components.components.utils.resolveColor
import com.quanerex.android.credits.ui_components.components.LayoutResources
import com.quanerex.android.credits.ui_components.components.databinding.BarViewV2Binding
import com.quanerex.android.credits.ui_components.components.interfaces.BarBindable
import com.quanerex.android.credits.ui_components.components.models.Bar

/**
 * BarView component.
 *
 * @property value containing the value represented in the bar.
 * */
class BarViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
), BarBindable {

    /**
     * On first access this inflates the layout and adds it as a child; reading binding in init
     * triggers that at construction.
     */
    private val binding: BarViewV2Binding by lazy {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val rootView: View =
            inflater.inflate(LayoutResources.credits_ui_components_bar_view_v2, this, false)
        addView(rootView)
        BarViewV2Binding.bind(rootView)
    }

    var value = DEFAULT_VALUE_DOUBLE

    init {
        BarViewV2Binding.bind(binding.root)
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
    }

    /**
     * Active bars are fully opaque (1.0), inactive ones drop to 0.2.
     */
    private fun setBarAlpha(isActive: Boolean) {
        if (isActive) {
            binding.barViewV2.alpha = INITIAL_ALPHA
        } else {
            binding.barViewV2.alpha = ALPHA
        }
    }

    /**
     * A null color clears the fill to transparent; the background must be a GradientDrawable or
     * the cast throws.
     */
    private fun setBarColor(barColor: String?) {
        barColor?.let {
            (binding.barViewV2.background as GradientDrawable).setColor(context.resolveColor(it))
        } ?: (binding.barViewV2.background as GradientDrawable).setColor(Color.TRANSPARENT)
    }

    /**
     * Binds the model bar on the BarView component.
     *
     * @param bar containing the value of the bar.
     * @param bounds containing the values to adjust the bar (fromMax, toMax and amount).
     * @param isActive is indicated if is an active view or should be opaque.
     */
    override fun bind(bar: Bar, bounds: BarBounds, isActive: Boolean) {
        // Set before scaleValue runs below, since both endpoints read it.
        value = bar.value
        setBarAlpha(isActive)
        setBarColor(bar.barColor)
        with(binding.barViewV2) {
            val animation = ValueAnimator.ofInt(
                scaleValue(bounds.amount, bounds.fromMax),
                scaleValue(bounds.amount, bounds.toMax)
            )
            animation.duration = ANIMATION_MILIS_DURATION
            animation.addUpdateListener(BarAnimationUpdateListener(animation, this))
            animation.start()
        }
    }

    /**
     * Maps value onto 0..amount proportionally to max, capped at amount and truncated. With amount
     * 200 and max 100, value 50 gives 100 and value 150 gives 300, capped to 200. A max of 0 or
     * less yields 0.
     */
    fun scaleValue(amount: Int, max: Int): Int {
        val calculatedValue = if (0 < max) value * amount / max else 0.0
        return if (calculatedValue > amount) amount else calculatedValue.toInt()
    }

    companion object {
        internal const val DEFAULT_VALUE_DOUBLE = 0.0
        private const val ANIMATION_MILIS_DURATION = 500.toLong()
        private const val INITIAL_ALPHA = 1.0f
        private const val ALPHA = 0.2f
    }
}
