/*
 * A pill view that the user chooses or unchooses: a horizontal layout holding one text view, whose
 * look follows a private selected-or-idle state. A click first asks the optional callback's
 * shouldSelectTag; with no callback or a true answer, the state flips and onStateChanged receives
 * the new value. Every write to state goes through refresh, which rebuilds the padding, text
 * colour and rounded background from that state. The init block calls refresh once, so the idle
 * look is drawn before any click.
 */
package com.quanerex.android.andesui.tag

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.tag.choice.state.AndesTagChoiceState

/**
 * The design system's choice tag: a pill with a text that a click chooses or unchooses (its
 * [state]), filled with the accent colour while chosen; the callback decides whether a click may
 * change it and hears the new state.
 */
open class AndesTagChoice @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Decides whether a click may change the tag ([shouldSelectTag]) and hears the change. */
    interface AndesTagChoiceCallback {
        fun shouldSelectTag(andesTagChoice: AndesTagChoice): Boolean = true
        fun shouldAnimateTag(andesTagChoice: AndesTagChoice): Boolean = false
        fun onStateChanged(state: AndesTagChoiceState) {}
    }

    private val textView = TextView(context)
    private var stateValue: AndesTagChoiceState = AndesTagChoiceState.IDLE

    /**
     * The property's generated setter is renamed on the JVM so it does not clash with the
     * setCallback method below, which takes the same argument type.
     */
    @set:JvmName("setCallbackValue")
    var callback: AndesTagChoiceCallback? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        addView(textView)
        setOnClickListener {
            // A missing callback gives null, which is not false, so the click toggles; only an
            // explicit false from shouldSelectTag blocks it.
            if (callback?.shouldSelectTag(this) != false) {
                // Writing through state rather than stateValue runs refresh; setting state from
                // code does not call onStateChanged.
                state = if (stateValue == AndesTagChoiceState.SELECTED) AndesTagChoiceState.IDLE else AndesTagChoiceState.SELECTED
                callback?.onStateChanged(stateValue)
            }
        }
        refresh()
    }

    fun setCallback(callback: AndesTagChoiceCallback?) {
        this.callback = callback
    }

    var text: String?
        get() = textView.text?.toString()
        set(value) {
            textView.text = value
        }

    var state: AndesTagChoiceState
        get() = stateValue
        set(value) {
            stateValue = value
            refresh()
        }

    private fun refresh() {
        val density = resources.displayMetrics.density
        val selected = stateValue == AndesTagChoiceState.SELECTED
        setPadding((12 * density).toInt(), (6 * density).toInt(), (12 * density).toInt(), (6 * density).toInt())
        textView.setTextColor(ContextCompat.getColor(context, if (selected) R.color.andes_text_color_white else R.color.andes_text_color_primary))
        background = GradientDrawable().apply {
            cornerRadius = 16 * density
            setColor(ContextCompat.getColor(context, if (selected) R.color.andes_accent_color else R.color.andes_bg_color_white))
            // Stroke width is the density cut to whole pixels but at least one: density 0.75 gives
            // 1 px, and 2.625 gives 2 px.
            setStroke(density.toInt().coerceAtLeast(1), ContextCompat.getColor(context, if (selected) R.color.andes_accent_color else R.color.andes_textfield_border))
        }
        // Mirrors the choice into the view's own selected flag, so code reading isSelected sees
        // it.
        isSelected = selected
    }
}
