package com.quanerex.android.andesui.segmentedcontrol.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.segmentedcontrol.style.AndesSegmentedControlStyle

/**
 * The inner thumb of the segmented control, implementing the actual sliding selector.
 *
 * @param context - The current context.
 * @param attrs - The XML attributes of the view, if any.
 */
class ThumbView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs) {

    /**
     * The thumb view style. Setting it also updates
     * the thumb background.
     *
     * The default value is [AndesSegmentedControlStyle.Default].
     */
    var style: AndesSegmentedControlStyle = AndesSegmentedControlStyle.Default
        set(value) {
            field = value
            setupThumbBackground(value)
        }

    init {
        // Property setters do not run for the initial value, so the default style's background is
        // applied here.
        setupThumbBackground(style)
    }

    private fun setupThumbBackground(style: AndesSegmentedControlStyle) {
        val cornerRadius = context.resources.getDimension(R.dimen.andes_segmented_control_corner_radius)
        // Holds the enabled and disabled thumb colors read from the current style.
        val colorStatePair = BackPressListener(
            style.styleInterface.thumbEnabledColor(context),
            style.styleInterface.thumbDisabledColor(context)
        )

        val drawable = StateListDrawable()
        // Both states share the same corner radius, so only the fill color changes when the view
        // is enabled or disabled.
        drawable.addState(intArrayOf(android.R.attr.state_enabled), GradientDrawable().apply {
            setCornerRadius(cornerRadius)
            setColor(colorStatePair.enabledColor)
        })
        // A negative attribute matches when the view is not enabled. A StateListDrawable uses the
        // first matching entry, so each entry covers only one case.
        drawable.addState(intArrayOf(-android.R.attr.state_enabled), GradientDrawable().apply {
            setCornerRadius(cornerRadius)
            setColor(colorStatePair.disabledColor)
        })
        background = drawable
    }

}
