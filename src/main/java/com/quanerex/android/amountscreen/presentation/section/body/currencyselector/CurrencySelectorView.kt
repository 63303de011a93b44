/*
 * Shows a horizontal segmented control with one segment per currency option and reports the chosen
 * option to the shared AmountViewModel. bind builds the segments from each option's currency name
 * and image, adds the control, then records the first option and reports it. Later taps go through
 * selectOption. selectedOption is the state shared by bind and the tap callback, and it stops the
 * same option from being reported twice in a row.
 */
package com.quanerex.android.amountscreen.presentation.section.body.currencyselector

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.quanerex.android.amountscreen.di.modules.buildViewModel
import com.quanerex.android.amountscreen.model.body.currencyselector.CurrencySelector
import com.quanerex.android.amountscreen.model.body.currencyselector.CurrencySelectorOption
import com.quanerex.android.amountscreen.presentation.section.AmountViewModel
import com.quanerex.android.andesui.segmentedcontrol.AndesSegmentedControl
import com.quanerex.android.andesui.segmentedcontrol.AndesSegmentedControlItem
import com.quanerex.android.andesui.segmentedcontrol.style.AndesSegmentedControlStyle
import com.quanerex.android.ccapsdui.model.thumbnail.toDrawable

internal class CurrencySelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Resolved on first use and may be null, in which case the safe calls below skip every update.
     */
    private val viewModel: AmountViewModel? by lazy { buildViewModel<AmountViewModel>() }

    /**
     * Last option sent to the view model, compared by equality to skip repeat notifications.
     */
    private var selectedOption: CurrencySelectorOption? = null

    init {
        id = generateViewId()
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun bind(currencySelector: CurrencySelector) {
        with(currencySelector) {
            val items = this.options.map {
                AndesSegmentedControlItem.Builder().apply {
                    text = it.amountField.input.currency.name
                    // Passed as a lambda so the drawable is built only when the control asks for
                    // it; a null image source gives no icon.
                    icon = {
                        it.currencyImageSource?.toDrawable(this@CurrencySelectorView.context)
                    }
                }.build()
            }

            val segmentedControl = AndesSegmentedControl(this@CurrencySelectorView.context).apply {
                setItems(items)
                setStyle(AndesSegmentedControlStyle.Light)
            }
            // The index maps straight into options because the items were built by map in the same
            // order.
            segmentedControl.setupCallback { selectedIndex ->
                selectOption(options, selectedIndex)
            }

            addView(segmentedControl)

            // first() throws on an empty list, so bind needs at least one option.
            val firstOption = currencySelector.options.first()
            selectedOption = firstOption
            viewModel?.onUpdateSelectorOption(firstOption)
        }
    }

    /**
     * Example: options [A, B] with A selected; tapping index 1 reports B and stores it, and
     * tapping 1 again does nothing.
     */
    private fun selectOption(options: List<CurrencySelectorOption>, selectedIndex: Int) {
        val currentOption = options[selectedIndex]
        if (currentOption != selectedOption) {
            viewModel?.onUpdateSelectorOption(currentOption)
            selectedOption = currentOption
        }
    }
}
