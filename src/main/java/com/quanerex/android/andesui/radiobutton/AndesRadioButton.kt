/*
 * Wraps a platform radio button whose look comes from two stored choices, type and align, applied
 * in refresh. Type sets the enabled state and the circle's tint; align sets the layout direction,
 * which puts the circle left or right of the text. Status is not stored: it reads and writes
 * isChecked directly. Both constructors set the fields and then call setup, which installs the
 * click listener and runs refresh.
 */
package com.quanerex.android.andesui.radiobutton

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.radiobutton.align.AndesRadioButtonAlign
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.andesui.radiobutton.type.AndesRadioButtonType

/**
 * The design system's radio button: a real radio button with its text, chosen or not ([status]),
 * IDLE, DISABLED (no clicks) or ERROR (red) ([type]), with the circle on the [align] side. A click
 * chooses it and calls the callback set with [setupCallback].
 */
open class AndesRadioButton : AppCompatRadioButton {

    private var typeValue: AndesRadioButtonType = AndesRadioButtonType.IDLE
    private var alignValue: AndesRadioButtonAlign = AndesRadioButtonAlign.LEFT
    private var callback: View.OnClickListener? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.radioButtonStyle) : super(context, attrs, defStyleAttr) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.AndesRadioButton, defStyleAttr, 0)
            try {
                a.getString(R.styleable.AndesRadioButton_andesRadioButtonText)?.let { text = it }
                // Align and type attributes are enum ordinals; a missing value (-1) or an
                // out-of-range value keeps LEFT and IDLE.
                alignValue = AndesRadioButtonAlign.values().getOrNull(a.getInt(R.styleable.AndesRadioButton_andesRadioButtonAlign, -1)) ?: alignValue
                typeValue = AndesRadioButtonType.values().getOrNull(a.getInt(R.styleable.AndesRadioButton_andesRadioButtonType, -1)) ?: typeValue
                // A status value of 0 means checked. When the attribute is absent the default 1
                // applies, so the button starts unchecked.
                isChecked = a.getInt(R.styleable.AndesRadioButton_andesRadioButtonStatus, 1) == 0
            } finally {
                a.recycle()
            }
        }
        setup()
    }

    @JvmOverloads
    constructor(
        context: Context,
        text: String?,
        align: AndesRadioButtonAlign = AndesRadioButtonAlign.LEFT,
        status: AndesRadioButtonStatus = AndesRadioButtonStatus.UNSELECTED,
        type: AndesRadioButtonType = AndesRadioButtonType.IDLE,
    ) : super(context) {
        this.text = text
        alignValue = align
        typeValue = type
        isChecked = status == AndesRadioButtonStatus.SELECTED
        setup()
    }

    private fun setup() {
        // The listener only ever checks the button, never unchecks it, and then passes the clicked
        // view to the callback. Replacing it through setOnClickListener from outside would stop
        // the callback from being called.
        setOnClickListener { view ->
            isChecked = true
            callback?.onClick(view)
        }
        refresh()
    }

    var status: AndesRadioButtonStatus
        get() = if (isChecked) AndesRadioButtonStatus.SELECTED else AndesRadioButtonStatus.UNSELECTED
        @JvmName("setStatusValue")
        set(value) = setStatus(value)

    fun setStatus(status: AndesRadioButtonStatus) {
        // Changes only isChecked; it neither calls the callback nor refreshes the look.
        isChecked = status == AndesRadioButtonStatus.SELECTED
    }

    var type: AndesRadioButtonType
        get() = typeValue
        @JvmName("setTypeValue")
        set(value) = setType(value)

    fun setType(type: AndesRadioButtonType) {
        typeValue = type
        refresh()
    }

    var align: AndesRadioButtonAlign
        get() = alignValue
        @JvmName("setAlignValue")
        set(value) = setAlign(value)

    fun setAlign(align: AndesRadioButtonAlign) {
        alignValue = align
        refresh()
    }

    /** Called after a click chooses this button. */
    fun setupCallback(listener: View.OnClickListener?) {
        callback = listener
    }

    private fun refresh() {
        // DISABLED turns isEnabled off, so clicks, and with them the callback, don't fire.
        isEnabled = typeValue != AndesRadioButtonType.DISABLED
        val colorRes = when (typeValue) {
            AndesRadioButtonType.ERROR -> R.color.andes_text_color_negative
            AndesRadioButtonType.DISABLED -> R.color.andes_text_color_disabled
            AndesRadioButtonType.IDLE -> R.color.andes_accent_color
        }
        buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
        // RIGHT uses RTL layout direction to move the circle to the right. textDirection follows
        // the locale, so the text itself isn't reordered by the flipped layout.
        layoutDirection = if (alignValue == AndesRadioButtonAlign.RIGHT) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        textDirection = View.TEXT_DIRECTION_LOCALE
    }
}
