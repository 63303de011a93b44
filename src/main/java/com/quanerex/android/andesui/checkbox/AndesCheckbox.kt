package com.quanerex.android.andesui.checkbox

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.checkbox.align.AndesCheckboxAlign
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.andesui.checkbox.type.AndesCheckboxType

/**
 * The design system's checkbox: a real checkbox with its text, ticked, not ticked or undefined
 * ([status]), IDLE, DISABLED (no clicks) or ERROR (red) ([type]). A click toggles it and calls
 * the callback set with [setupCallback].
 */
open class AndesCheckbox : AppCompatCheckBox {

    private var typeValue: AndesCheckboxType = AndesCheckboxType.IDLE
    private var alignValue: AndesCheckboxAlign = AndesCheckboxAlign.LEFT
    private var undefined = false
    private var highlighted = false
    private var callback: View.OnClickListener? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.checkboxStyle) : super(context, attrs, defStyleAttr) {
        setup()
    }

    @JvmOverloads
    constructor(
        context: Context,
        text: String?,
        align: AndesCheckboxAlign = AndesCheckboxAlign.LEFT,
        status: AndesCheckboxStatus = AndesCheckboxStatus.UNSELECTED,
        type: AndesCheckboxType = AndesCheckboxType.IDLE,
    ) : super(context) {
        this.text = text
        alignValue = align
        typeValue = type
        setStatus(status)
        setup()
    }

    private fun setup() {
        setOnClickListener { view ->
            undefined = false
            callback?.onClick(view)
        }
        refresh()
    }

    var status: AndesCheckboxStatus
        get() = when {
            undefined -> AndesCheckboxStatus.UNDEFINED
            isChecked -> AndesCheckboxStatus.SELECTED
            else -> AndesCheckboxStatus.UNSELECTED
        }
        @JvmName("setStatusValue")
        set(value) = setStatus(value)

    fun setStatus(status: AndesCheckboxStatus) {
        undefined = status == AndesCheckboxStatus.UNDEFINED
        isChecked = status == AndesCheckboxStatus.SELECTED
        alpha = if (undefined) 0.6f else 1f
    }

    var type: AndesCheckboxType
        get() = typeValue
        @JvmName("setTypeValue")
        set(value) = setType(value)

    fun setType(type: AndesCheckboxType) {
        typeValue = type
        refresh()
    }

    var align: AndesCheckboxAlign
        get() = alignValue
        @JvmName("setAlignValue")
        set(value) = setAlign(value)

    fun setAlign(align: AndesCheckboxAlign) {
        alignValue = align
        refresh()
    }

    /** Draws the checkbox's text in bold. */
    fun setHighlighted(isHighlighted: Boolean) {
        highlighted = isHighlighted
        setTypeface(null, if (isHighlighted) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
    }

    fun isHighlighted(): Boolean = highlighted

    /** Called after a click toggles the checkbox. */
    fun setupCallback(listener: View.OnClickListener?) {
        callback = listener
    }

    private fun refresh() {
        isEnabled = typeValue != AndesCheckboxType.DISABLED
        val colorRes = when (typeValue) {
            AndesCheckboxType.ERROR -> R.color.andes_text_color_negative
            AndesCheckboxType.DISABLED -> R.color.andes_text_color_disabled
            AndesCheckboxType.IDLE -> R.color.andes_accent_color
        }
        buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
        layoutDirection = if (alignValue == AndesCheckboxAlign.RIGHT) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }

    companion object
}
