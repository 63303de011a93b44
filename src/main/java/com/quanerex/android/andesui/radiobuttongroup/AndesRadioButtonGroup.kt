/*
 * Lays out one AndesRadioButton per RadioButtonItem in a LinearLayout and keeps at most one of
 * them selected. The state lives in the private fields, and each constructor and setRadioButtons
 * end in rebuild(). rebuild() throws away all child buttons and makes new ones from that state. A
 * click on a button goes to the callback wired in rebuild(), which marks that index selected
 * across the children and then tells the listener. setSelected alone moves the marks without
 * telling the listener.
 */
package com.quanerex.android.andesui.radiobuttongroup

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.radiobutton.AndesRadioButton
import com.quanerex.android.andesui.radiobutton.align.AndesRadioButtonAlign
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.andesui.radiobuttongroup.distribution.AndesRadioButtonGroupDistribution

/**
 * The design system's radio button group: one radio button for each of its [radioButtons],
 * in a column or a row; choosing one unchooses the others and tells the callback set with
 * [setupCallback] the index chosen.
 */
open class AndesRadioButtonGroup : LinearLayout {

    private var items: List<RadioButtonItem> = emptyList()
    private var alignValue: AndesRadioButtonAlign = AndesRadioButtonAlign.LEFT
    private var distributionValue: AndesRadioButtonGroupDistribution = AndesRadioButtonGroupDistribution.VERTICAL
    /**
     * Index of the selected item; -1, or any value outside the items, leaves every button
     * unselected.
     */
    private var selectedIndex = -1
    private var callback: ((Int) -> Any?)? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.AndesRadioButtonGroup, defStyleAttr, 0)
            try {
                // The XML attributes are read as enum ordinals, so 1 gives values()[1], RIGHT. A
                // missing attribute reads -1, getOrNull yields null, and the current default
                // stays.
                alignValue = AndesRadioButtonAlign.values().getOrNull(a.getInt(R.styleable.AndesRadioButtonGroup_andesRadioButtonGroupAlign, -1)) ?: alignValue
                distributionValue = AndesRadioButtonGroupDistribution.values().getOrNull(a.getInt(R.styleable.AndesRadioButtonGroup_andesRadioButtonGroupDistribution, -1)) ?: distributionValue
            } finally {
                a.recycle()
            }
        }
        // Built from XML, items is still empty here, so this only sets the orientation until
        // setRadioButtons is called.
        rebuild()
    }

    @JvmOverloads
    constructor(
        context: Context,
        radioButtons: List<RadioButtonItem>,
        distribution: AndesRadioButtonGroupDistribution = AndesRadioButtonGroupDistribution.VERTICAL,
        align: AndesRadioButtonAlign = AndesRadioButtonAlign.LEFT,
        selected: Int = -1,
    ) : super(context) {
        items = radioButtons
        distributionValue = distribution
        alignValue = align
        selectedIndex = selected
        rebuild()
    }

    var radioButtons: List<RadioButtonItem>
        get() = items
        /**
         * The JvmName keeps this setter's JVM name apart from the explicit setRadioButtons, which
         * has the same signature.
         */
        @JvmName("setRadioButtonsValue")
        set(value) = setRadioButtons(value)

    fun setRadioButtons(radioButtons: List<RadioButtonItem>) {
        // selectedIndex is kept, so a new list shorter than it shows nothing selected.
        items = radioButtons
        rebuild()
    }

    var selected: Int
        get() = selectedIndex
        @JvmName("setSelectedValue")
        set(value) = setSelected(value)

    fun setSelected(index: Int) {
        selectedIndex = index
        // Only children that are AndesRadioButton are touched, and the callback is not told here.
        for (i in 0 until childCount) {
            (getChildAt(i) as? AndesRadioButton)?.status = if (i == index) AndesRadioButtonStatus.SELECTED else AndesRadioButtonStatus.UNSELECTED
        }
    }

    /** Told the index of the button chosen. */
    fun setupCallback(listener: ((Int) -> Any?)?) {
        callback = listener
    }

    private fun rebuild() {
        removeAllViews()
        orientation = if (distributionValue == AndesRadioButtonGroupDistribution.HORIZONTAL) HORIZONTAL else VERTICAL
        items.forEachIndexed { index, item ->
            val button = AndesRadioButton(context, item.label, alignValue,
                if (index == selectedIndex) AndesRadioButtonStatus.SELECTED else AndesRadioButtonStatus.UNSELECTED, item.type)
            // Each closure captures its own index, so a click on the third button selects index 2
            // and then passes 2 to the callback.
            button.setupCallback {
                setSelected(index)
                callback?.invoke(index)
            }
            addView(button)
        }
    }
}
