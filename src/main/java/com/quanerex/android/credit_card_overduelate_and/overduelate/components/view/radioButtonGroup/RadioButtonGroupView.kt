/*
 * Lays out RadioButtonView children in one row or column and keeps one of them marked SELECTED.
 * Configuration lives in an immutable RadioButtonGroupAttrs, which each setter replaces with a
 * copy before applying the change to the view. Construction reads align and distribution from XML
 * attributes, starts with no buttons and index -1, then sets orientation and builds the children.
 * Assigning radioButtons rebuilds every child, and each child's callback assigns selected, which
 * unmarks the previous child and marks the new one.
 */
package com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButtonGroup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.radiobutton.align.AndesRadioButtonAlign
import com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButton.RadioButtonView
import com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButton.status.RadioButtonStatus
import com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButtonGroup.distribution.RadioButtonGroupDistribution
import com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButtonGroup.factory.RadioButtonGroupAttrs
import com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButtonGroup.factory.RadioButtonGroupConfig
import com.quanerex.android.credits.ui_components.components.R
import com.quanerex.android.credits.ui_components.components.utils.setupBackgroundColor

class RadioButtonGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init before setupComponents runs; every getter below reads it, so no property
     * may be touched earlier.
     */
    private lateinit var andesRadioButtonGroupAttrs: RadioButtonGroupAttrs
    var backgroundColor: String = ""
        set(value) {
            field = value
            // The color is applied again on every assignment, even when the value is unchanged.
            setupBackgroundColor(this, value)
        }

    /**
     * Index of the child last marked SELECTED, kept apart from the attrs index so setupSelected
     * knows which child to unmark; -1 matches no child.
     */
    private var selectedIndex: Int? = -1

    var distribution: RadioButtonGroupDistribution
        get() = andesRadioButtonGroupAttrs.distribution
        set(value) {
            // Only the orientation changes here; padding of existing buttons follows the
            // distribution from their last rebuild.
            andesRadioButtonGroupAttrs = andesRadioButtonGroupAttrs.copy(distribution = value)
            setupOrientation(
                RadioButtonGroupConfig(
                    andesRadioButtonGroupAttrs.align,
                    value,
                    andesRadioButtonGroupAttrs.selectedIndex,
                    andesRadioButtonGroupAttrs.radioButtons
                )
            )
        }

    var selected: Int
        get() = andesRadioButtonGroupAttrs.selectedIndex
        set(value) {
            // The attrs are replaced first because setupSelected reads the new index back through
            // the selected getter.
            andesRadioButtonGroupAttrs = andesRadioButtonGroupAttrs.copy(selectedIndex = value)
            setupSelected(
                RadioButtonGroupConfig(
                    andesRadioButtonGroupAttrs.align,
                    andesRadioButtonGroupAttrs.distribution,
                    value,
                    andesRadioButtonGroupAttrs.radioButtons
                )
            )
        }

    var radioButtons: List<RadioButtonView>
        get() = andesRadioButtonGroupAttrs.radioButtons
        set(value) {
            // Replacing the list discards all current children and adds the new ones.
            andesRadioButtonGroupAttrs = andesRadioButtonGroupAttrs.copy(radioButtons = value)
            rebuildButtons()
        }

    init {
        orientation = VERTICAL
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        layoutParams = params

        // Missing or unrecognized attribute values fall back to LEFT alignment and VERTICAL
        // distribution.
        context.obtainStyledAttributes(attrs, AndesR.styleable.AndesRadioButtonGroup)
            .run {
                // Enum values declared for the align attribute
                val align = when (getString(AndesR.styleable.AndesRadioButtonGroup_andesRadioButtonGroupAlign)) {
                    "1000" -> AndesRadioButtonAlign.LEFT
                    "1001" -> AndesRadioButtonAlign.RIGHT
                    else -> AndesRadioButtonAlign.LEFT
                }

                // Enum values declared for the distribution attribute
                val distribution = when (getString(AndesR.styleable.AndesRadioButtonGroup_andesRadioButtonGroupDistribution)) {
                        "2000" -> RadioButtonGroupDistribution.VERTICAL
                        "2001" -> RadioButtonGroupDistribution.HORIZONTAL
                        else -> RadioButtonGroupDistribution.VERTICAL
                    }

                // The selection starts at -1 and the button list starts empty; buttons are
                // supplied later through radioButtons.
                andesRadioButtonGroupAttrs = RadioButtonGroupAttrs(
                    align,
                    distribution,
                    -1,
                    radioButtons = arrayListOf()
                )
                // The TypedArray is released once both values are read.
                recycle()
            }

        setupComponents(
            config = RadioButtonGroupConfig(
                andesRadioButtonGroupAttrs.align,
                andesRadioButtonGroupAttrs.distribution,
                andesRadioButtonGroupAttrs.selectedIndex,
                andesRadioButtonGroupAttrs.radioButtons
            )
        )
    }

    companion object {
        const val DEFAULT_SELECTED_INDEX = 0
    }

    private fun setupComponents(config: RadioButtonGroupConfig) {
        // Reset to VERTICAL here, then overwritten by setupOrientation according to the
        // distribution.
        orientation = VERTICAL
        // Keeps an id set from XML or by the caller and generates one only when none exists.
        if (id == View.NO_ID) {
            id = View.generateViewId()
        }

        setupOrientation(config)
        rebuildButtons()
    }

    private fun setupOrientation(config: RadioButtonGroupConfig) {
        val orientation = when (config.distribution) {
            RadioButtonGroupDistribution.VERTICAL -> VERTICAL
            RadioButtonGroupDistribution.HORIZONTAL -> HORIZONTAL
        }
        super.setOrientation(orientation)
    }

    private fun setupSelected(config: RadioButtonGroupConfig) {
        // Relies on child index matching list index, since rebuildButtons adds children in list
        // order. Example: previous 0 and new 2 give child 0 UNSELECTED and child 2 SELECTED; when
        // both are equal, that child ends SELECTED.
        config.radioButtons.forEachIndexed { index, _ ->
            if (selectedIndex == index) {
                (getChildAt(index) as RadioButtonView).status = RadioButtonStatus.UNSELECTED
            }
            if (index == selected) {
                (getChildAt(index) as RadioButtonView).status = RadioButtonStatus.SELECTED
            }

        }
        // Remembered so that the next call unmarks this child.
        selectedIndex = selected
    }

    fun rebuildButtons() {
        removeAllViews()
        radioButtons.forEachIndexed { index, radioButton ->
            with(context.resources) {
                // With vertical distribution this value pads top and bottom; with horizontal
                // distribution it pads left and right.
                val paddingValue = getDimension(AndesR.dimen.andes_radiobutton_padding_vertical)
                    .toInt()
                if (distribution == RadioButtonGroupDistribution.VERTICAL) {
                    radioButton.setPadding(0, paddingValue, 0, paddingValue)
                } else {
                    radioButton.setPadding(paddingValue, 0, paddingValue, 0)
                }

            }

            // Each callback captures its own index, so a tap on the third button assigns selected
            // = 2.
            radioButton.setupCallback {
                selected = index
            }

            // A button already SELECTED before insertion is recorded, so the next selection change
            // unmarks it.
            if (radioButton.status == RadioButtonStatus.SELECTED) {
                selectedIndex = index
            }

            // The last button, for example index 2 of three, hides its divider and drops its
            // bottom padding.
            if (index == radioButtons.lastIndex) {
                radioButton.binding.divider.visibility = View.GONE
                radioButton.setPadding(
                    radioButton.paddingLeft,
                    radioButton.paddingTop,
                    radioButton.paddingRight,
                    0
                )
            }

            this@RadioButtonGroupView.addView(radioButton)
        }
    }

    fun setWithPadding(withPadding: Boolean) {
        val horizontalPadding20dp =
            resources.getDimensionPixelSize(R.dimen.credits_ui_components_20dp)
        val verticalPadding12dp =
            resources.getDimensionPixelSize(R.dimen.credits_ui_components_12dp)
        val horizontalPadding0dp =
            resources.getDimensionPixelSize(R.dimen.credits_ui_components_0dp)

        // true gives 20dp horizontal and 12dp vertical padding; false sets all four sides to the
        // 0dp dimension.
        if (withPadding) {
            setPadding(
                horizontalPadding20dp,
                verticalPadding12dp,
                horizontalPadding20dp,
                verticalPadding12dp
            )
        } else {
            setPadding(
                horizontalPadding0dp,
                horizontalPadding0dp,
                horizontalPadding0dp,
                horizontalPadding0dp
            )
        }
    }
}
