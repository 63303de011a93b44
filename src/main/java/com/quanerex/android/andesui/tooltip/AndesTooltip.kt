/*
 * Builds a popup bubble from the tooltip's current settings each time show is called and anchors
 * it to a target view. show first closes any earlier popup, then builds the views in contentView,
 * measures them and uses the measured size to offset the popup to the chosen side. Settings
 * changed afterwards reach the screen only on the next show. The popup's own dismiss callback is
 * the one place that calls the listener, whether the close mark, an outside touch or dismiss
 * closes the window.
 */
package com.quanerex.android.andesui.tooltip

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.tooltip.actions.AndesTooltipAction
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.andesui.tooltip.style.AndesTooltipSize
import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle

/**
 * The design system's tooltip: a bubble with an optional [title], a [body] and up to two
 * buttons, shown next to a target view on the [location] side with [show], in LIGHT, DARK or
 * HIGHLIGHT colours. When [isDismissible] it has a close button and closes on a touch outside.
 */
class AndesTooltip @JvmOverloads constructor(
    val context: Context,
    style: AndesTooltipStyle = AndesTooltipStyle.LIGHT,
    title: String? = null,
    body: String,
    isDismissible: Boolean = true,
    tooltipLocation: AndesTooltipLocation = AndesTooltipLocation.TOP,
    mainAction: AndesTooltipAction? = null,
    size: AndesTooltipSize = AndesTooltipSize.DYNAMIC,
) {
    var style: AndesTooltipStyle = style
    var title: String? = title
    var body: String = body
    var isDismissible: Boolean = isDismissible
    var location: AndesTooltipLocation = tooltipLocation
    var size: AndesTooltipSize = size
    /**
     * The JVM setter name keeps this property apart from setPrimaryAction, which would otherwise
     * have the same signature.
     */
    @set:JvmName("setPrimaryActionValue")
    var primaryAction: AndesTooltipAction? = mainAction

    /**
     * Renamed for the same reason, to stay apart from setSecondaryAction.
     */
    @set:JvmName("setSecondaryActionValue")
    var secondaryAction: AndesTooltipAction? = null
    /**
     * Set by show and cleared by dismiss. After a close by an outside touch it stays set but is no
     * longer showing, which isShowing checks.
     */
    private var popup: PopupWindow? = null
    private var dismissListener: (() -> Unit)? = null

    fun setPrimaryAction(action: AndesTooltipAction?) {
        primaryAction = action
    }

    fun setSecondaryAction(action: AndesTooltipAction?) {
        secondaryAction = action
    }

    /** Called after the tooltip closes. */
    fun setOnDismissListener(listener: (() -> Unit)?) {
        dismissListener = listener
    }

    val isShowing: Boolean
        get() = popup?.isShowing == true

    /** Shows the tooltip next to [target]. */
    fun show(target: View) {
        // Keeps one popup per tooltip: a second show replaces the first, and closing the old
        // window still calls the listener.
        dismiss()
        val content = contentView()
        val width = if (size == AndesTooltipSize.FULL_SIZE) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        val window = PopupWindow(content, width, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        // Outside touches close the window only when the tooltip is dismissible.
        window.isOutsideTouchable = isDismissible
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setOnDismissListener { dismissListener?.invoke() }
        // The measured size is needed before showing, to work out the offsets below.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val gap = dp(8)
        // Offsets count from the target's bottom-left corner, and TOP climbs the target's height,
        // the bubble's height and the gap. For LEFT and RIGHT the y offset centres the bubble on
        // the target: a 100 px target and a 60 px bubble give y = -80, so the bubble spans 20 to
        // 80 px of the target's height.
        val (x, y) = when (location) {
            AndesTooltipLocation.TOP -> 0 to -(target.height + content.measuredHeight + gap)
            AndesTooltipLocation.BOTTOM -> 0 to gap
            AndesTooltipLocation.LEFT -> -(content.measuredWidth + gap) to -(target.height + content.measuredHeight) / 2
            AndesTooltipLocation.RIGHT -> (target.width + gap) to -(target.height + content.measuredHeight) / 2
        }
        // Stored before showing so that dismiss can reach this window.
        popup = window
        window.showAsDropDown(target, x, y, Gravity.START)
    }

    fun dismiss() {
        popup?.dismiss()
        popup = null
    }

    private fun contentView(): View {
        // Chooses the fill and text colour resources by style.
        val (fillRes, textRes) = when (style) {
            AndesTooltipStyle.LIGHT -> R.color.andes_bg_color_white to R.color.andes_text_color_primary
            AndesTooltipStyle.DARK -> R.color.andes_tooltip_dark_fill to R.color.andes_text_color_white
            AndesTooltipStyle.HIGHLIGHT -> R.color.andes_accent_color to R.color.andes_text_color_white
        }
        val textColor = ContextCompat.getColor(context, textRes)
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(16), dp(12), dp(16), dp(12))
            background = GradientDrawable().apply {
                cornerRadius = dp(6).toFloat()
                setColor(ContextCompat.getColor(context, fillRes))
            }
            elevation = dp(4).toFloat()
        }
        val header = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        // The title view is always added, with weight 1 so it fills the row and pushes the close
        // mark to the end. It is hidden when the title is null or empty.
        TextView(context).apply {
            text = title
            setTextColor(textColor)
            setTypeface(typeface, android.graphics.Typeface.BOLD)
            visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        }.also { header.addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)) }
        if (isDismissible) {
            TextView(context).apply {
                text = "\u2715"
                setTextColor(textColor)
                setPadding(dp(8), 0, 0, 0)
                // Closing goes through dismiss, so the dismiss listener is called.
                setOnClickListener { dismiss() }
            }.also { header.addView(it) }
        }
        column.addView(header)
        TextView(context).apply {
            text = body
            setTextColor(textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }.also { column.addView(it) }
        // The primary button comes before the secondary one; a null action adds no button.
        listOfNotNull(primaryAction, secondaryAction).forEach { action ->
            val button = AndesButton(context, AndesButtonSize.SMALL, action.hierarchy, null, action.label)
            // The click handler gets the button and this tooltip, so the action can close the
            // tooltip.
            button.setOnClickListener { action.onActionClicked(it, this) }
            column.addView(button, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { topMargin = dp(8) })
        }
        return column
    }

    /**
     * Rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 + 0.5, which becomes 5 px.
     */
    private fun dp(value: Int): Int = (value * context.resources.displayMetrics.density + 0.5f).toInt()
}
