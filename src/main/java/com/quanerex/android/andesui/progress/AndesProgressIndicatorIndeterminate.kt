/*
 * Stacks a circular indeterminate ProgressBar above an optional label in a vertical, centred
 * layout. The init block builds both children, reads size (by enum ordinal), tint and label from
 * XML, and then applies size and tint. After that, each setter reapplies only its own part. start
 * and stop change only the bar's visibility, and stop keeps the bar's space in the layout.
 * startAnimation, stopAnimation, y0 and z0 call them unchanged.
 */
package com.quanerex.android.andesui.progress

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.progress.size.AndesProgressSize

/**
 * The design system's spinner: an indeterminate circular progress bar of a [size], tinted with
 * the accent colour (or [setTint]), with an optional label under it. [start] shows it turning,
 * [stop] stops it.
 */
open class AndesProgressIndicatorIndeterminate @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Kotlin runs these initializers before the init block below because they come first in the
     * text; the init block relies on them being set.
     */
    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyle)
    private val labelView = TextView(context)
    private var sizeValue: AndesProgressSize = AndesProgressSize.defaultSize
    /**
     * Defaults to the accent colour; the tint attribute or setTint replaces it.
     */
    private var tintValue: Int = ContextCompat.getColor(context, R.color.andes_accent_color)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        progressBar.isIndeterminate = true
        addView(progressBar)
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        labelView.setTextColor(ContextCompat.getColor(context, R.color.andes_text_color_primary))
        labelView.gravity = Gravity.CENTER
        labelView.visibility = View.GONE
        addView(labelView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { topMargin = dp(12) })
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.AndesProgressIndicatorIndeterminate, defStyleAttr, 0)
            try {
                // The XML value is taken as an ordinal into AndesProgressSize, so the attribute's
                // values must follow the enum's order. A missing value (-1) or an out-of-range
                // value keeps XLARGE.
                sizeValue = AndesProgressSize.values().getOrNull(a.getInt(R.styleable.AndesProgressIndicatorIndeterminate_andesProgressSize, -1)) ?: sizeValue
                // The hasValue check keeps the accent default when no tint attribute is given.
                if (a.hasValue(R.styleable.AndesProgressIndicatorIndeterminate_andesProgressTint)) {
                    tintValue = a.getColor(R.styleable.AndesProgressIndicatorIndeterminate_andesProgressTint, tintValue)
                }
                // An empty label string leaves the label hidden.
                a.getString(R.styleable.AndesProgressIndicatorIndeterminate_andesProgressLabel)?.let { setLabel(it) }
            } finally {
                a.recycle()
            }
        }
        applySize()
        applyTint()
    }

    var size: AndesProgressSize
        get() = sizeValue
        @JvmName("setSizeValue")
        set(value) = setSize(value)

    fun setSize(size: AndesProgressSize) {
        sizeValue = size
        applySize()
    }

    /** Colour of the turning arc. */
    fun setTint(color: Int) {
        tintValue = color
        applyTint()
    }

    var label: String?
        get() = labelView.text?.toString()?.takeIf { labelView.visibility == View.VISIBLE }
        @JvmName("setLabelValue")
        set(value) = setLabel(value)

    fun setLabel(label: String?) {
        labelView.text = label
        labelView.visibility = if (label.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Switches between the accent tint and the tint set before; kept for the restyled screens. */
    fun setRestyleLookAndFeel(restyle: Boolean) {
        // Passing false changes nothing and keeps whatever tint was set before.
        if (restyle) setTint(ContextCompat.getColor(context, R.color.andes_accent_color))
    }

    /** Shows the spinner turning. */
    fun start() {
        progressBar.visibility = View.VISIBLE
        // Re-asserts indeterminate mode each time the spinner is shown.
        progressBar.isIndeterminate = true
    }

    /** Stops the spinner; it stays in the layout without turning. */
    fun stop() {
        progressBar.visibility = View.INVISIBLE
    }

    fun startAnimation() = start()

    fun stopAnimation() = stop()

    /** start(), under its short name. */
    fun y0() = start()

    /** stop(), under its short name. */
    fun z0() = stop()

    val isRunning: Boolean
        get() = progressBar.visibility == View.VISIBLE && isShown

    private fun applySize() {
        // The diameter is converted from dp: XLARGE's 48 dp at density 3 gives 144 px.
        val side = dp(sizeValue.diameterDp)
        progressBar.layoutParams = LayoutParams(side, side)
    }

    private fun applyTint() {
        progressBar.indeterminateTintList = ColorStateList.valueOf(tintValue)
    }

    /**
     * Adding 0.5 before truncating rounds positive values: 12 dp at density 2.625 is 31.5, which
     * becomes 32 px.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

    companion object
}
