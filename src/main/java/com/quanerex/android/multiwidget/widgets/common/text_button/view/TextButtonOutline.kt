/*
 * A text view whose background shows a filled, rounded rectangle only while it is pressed. The
 * init block reads the shape property once and passes it to the pressed-state setup, which wraps
 * it in a state list and installs it as the view's background.
 */
package com.quanerex.android.multiwidget.widgets.common.text_button.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.ui.UiDimensions
import kotlin.jvm.JvmOverloads

class TextButtonOutline @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Custom getter: every read builds a fresh drawable, with its color and corner radius resolved
     * from the view's context resources.
     */
    private val backgroundShape: GradientDrawable
        get() = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(ContextCompat.getColor(context, ColorResources.andes_blue_mp_150))
            // getDimension returns the dimension resource already converted to pixels.
            cornerRadius = context.resources.getDimension(UiDimensions.ui_075m)
        }

    // Only the pressed state gets a drawable; other states have no background.
    private fun setupBackgroundPressed(pressedShape: Drawable) {
        val states = StateListDrawable()
        states.addState(intArrayOf(android.R.attr.state_pressed), pressedShape)
        background = states
    }

    init {
        val pressedShape = backgroundShape
        setupBackgroundPressed(pressedShape)
    }
}
