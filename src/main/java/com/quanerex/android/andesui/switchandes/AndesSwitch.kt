/*
 * A SwitchCompat whose on/off state is the platform checked state, with type and side kept in
 * fields and applied by refresh(). setup() hooks the checked-change listener, so any later change
 * of isChecked, by a tap or by setStatus, reaches the status listener with the new status. The
 * type maps to isEnabled and the align to the layout direction each time either is set.
 */
package com.quanerex.android.andesui.switchandes

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import com.quanerex.android.andesui.switchandes.align.AndesSwitchAlign
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.andesui.switchandes.type.AndesSwitchType

/**
 * The design system's switch: a real switch with its text, on (CHECKED) or off ([status]),
 * ENABLED or DISABLED ([type]). Each change of status is told to the listener set with
 * [setOnStatusChangeListener].
 */
open class AndesSwitch : SwitchCompat {

    private var typeValue: AndesSwitchType = AndesSwitchType.ENABLED
    private var alignValue: AndesSwitchAlign = AndesSwitchAlign.RIGHT
    private var statusListener: ((AndesSwitchStatus) -> Any?)? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.switchStyle) : super(context, attrs, defStyleAttr) {
        setup()
    }

    @JvmOverloads
    constructor(
        context: Context,
        text: String?,
        status: AndesSwitchStatus = AndesSwitchStatus.UNCHECKED,
        type: AndesSwitchType = AndesSwitchType.ENABLED,
        align: AndesSwitchAlign = AndesSwitchAlign.RIGHT,
    ) : super(context) {
        // Text, checked state and fields are set before setup(), so the initial status is not
        // reported and refresh() sees the given type and align.
        this.text = text
        isChecked = status == AndesSwitchStatus.CHECKED
        typeValue = type
        alignValue = align
        setup()
    }

    private fun setup() {
        // The status getter reads isChecked, so the listener gets the value after the change.
        setOnCheckedChangeListener { _, _ -> statusListener?.invoke(status) }
        refresh()
    }

    var status: AndesSwitchStatus
        get() = if (isChecked) AndesSwitchStatus.CHECKED else AndesSwitchStatus.UNCHECKED
        /**
         * The JvmName keeps this setter apart from the explicit setStatus, which has the same JVM
         * signature.
         */
        @JvmName("setStatusValue")
        set(value) = setStatus(value)

    fun setStatus(status: AndesSwitchStatus) {
        // Setting the state the switch already has triggers no listener call, as CompoundButton
        // only reports changes.
        isChecked = status == AndesSwitchStatus.CHECKED
    }

    var type: AndesSwitchType
        get() = typeValue
        @JvmName("setTypeValue")
        set(value) = setType(value)

    fun setType(type: AndesSwitchType) {
        typeValue = type
        refresh()
    }

    var align: AndesSwitchAlign
        get() = alignValue
        @JvmName("setAlignValue")
        set(value) = setAlign(value)

    fun setAlign(align: AndesSwitchAlign) {
        alignValue = align
        refresh()
    }

    /** Told the new status after each change. */
    fun setOnStatusChangeListener(listener: ((AndesSwitchStatus) -> Any?)?) {
        statusListener = listener
    }

    fun setStatusChangeListener(listener: ((AndesSwitchStatus) -> Any?)?) = setOnStatusChangeListener(listener)

    private fun refresh() {
        isEnabled = typeValue == AndesSwitchType.ENABLED
        // LEFT mirrors the view right to left, so the toggle, drawn at the end, sits to the left
        // of the text.
        layoutDirection = if (alignValue == AndesSwitchAlign.LEFT) LAYOUT_DIRECTION_RTL else LAYOUT_DIRECTION_LTR
    }
}
