package com.quanerex.android.andesui.segmentedcontrol.segment

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.segmentedcontrol.AndesSegmentedControlItem
import com.quanerex.android.andesui.segmentedcontrol.segment.status.AndesSegmentStatus
import com.quanerex.android.andesui.segmentedcontrol.utils.CallbackAnimatorListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * One segment of a segmented control: the icon, text and money amount of its item, side by side.
 * Its text is bold in the primary colour while it is the chosen segment, in the secondary colour
 * otherwise, and greyed out while the segment or the control is disabled.
 */
class AndesSegment(context: Context, val config: Config) : LinearLayout(context) {

    /** The [item] a segment shows and whether it can be chosen. */
    data class Config(val item: AndesSegmentedControlItem, val enabled: Boolean = true)

    private val iconView = ImageView(context)
    private val textView = TextView(context)
    private var status: AndesSegmentStatus = AndesSegmentStatus.Unselected
    private var scope: CoroutineScope? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val horizontal = dp(12)
        setPadding(horizontal, dp(8), horizontal, dp(8))
        val item = config.item
        iconView.contentDescription = item.contentDescriptionIcon
        iconView.visibility = View.GONE
        addView(iconView, LayoutParams(dp(20), dp(20)).apply { marginEnd = dp(6) })
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        textView.maxLines = 1
        textView.text = item.text
        textView.visibility = if (item.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        item.moneyAmount?.let { amount ->
            (amount.parent as? android.view.ViewGroup)?.removeView(amount)
            addView(amount, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { marginStart = dp(4) })
        }
        item.moneyAmountDiscount?.let { discount ->
            (discount.parent as? android.view.ViewGroup)?.removeView(discount)
            addView(discount, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { marginStart = dp(4) })
        }
        isEnabled = config.enabled
        setStatus(AndesSegmentStatus.Unselected)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val loader = config.item.icon ?: return
        val newScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        scope = newScope
        newScope.launch {
            val drawable = loader()
            iconView.setImageDrawable(drawable)
            iconView.visibility = if (drawable != null) View.VISIBLE else View.GONE
        }
    }

    override fun onDetachedFromWindow() {
        scope?.cancel()
        scope = null
        super.onDetachedFromWindow()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled && config.enabled)
        applyColor(textColor(status))
    }

    /** Shows the segment as chosen or not, at once. */
    fun setStatus(status: AndesSegmentStatus) {
        this.status = status
        textView.setTypeface(null, if (status == AndesSegmentStatus.Selected) Typeface.BOLD else Typeface.NORMAL)
        applyColor(textColor(status))
    }

    /**
     * Fades the segment from [currentStatus] to [targetStatus], starting after [delay] ms;
     * [onAnimationEnd] runs when the fade ends.
     */
    fun animateStatusChange(
        currentStatus: AndesSegmentStatus,
        targetStatus: AndesSegmentStatus,
        delay: Long,
        onAnimationEnd: (() -> Unit)?,
    ) {
        status = targetStatus
        ValueAnimator.ofObject(ArgbEvaluator(), textColor(currentStatus), textColor(targetStatus)).apply {
            startDelay = delay
            duration = STATUS_ANIMATION_DURATION
            addUpdateListener { applyColor(it.animatedValue as Int) }
            addListener(CallbackAnimatorListener {
                setStatus(targetStatus)
                onAnimationEnd?.invoke()
            })
            start()
        }
    }

    private fun textColor(status: AndesSegmentStatus): Int = ContextCompat.getColor(
        context,
        when {
            !isEnabled -> R.color.andes_text_color_disabled
            status == AndesSegmentStatus.Selected -> R.color.andes_text_color_primary
            else -> R.color.andes_text_color_secondary
        },
    )

    private fun applyColor(color: Int) {
        textView.setTextColor(color)
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

    private companion object {
        const val STATUS_ANIMATION_DURATION = 150L
    }
}
