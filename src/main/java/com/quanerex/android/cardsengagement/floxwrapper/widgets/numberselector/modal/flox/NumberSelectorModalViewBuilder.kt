/*
 * Builds a modal for picking one value from a list. bind reads NumberSelectorModalData from the
 * brick once and fills a NumberPicker with each item's formatted amount. It also preselects
 * selectedIndex, shows the optional text and wires the cancel and save buttons. No LiveData is
 * observed here, so data that changes after bind is not shown.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.numberselector.modal.flox

import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.media3.ui.o
import com.quanerex.android.cardsengagement.floxwrapper.LayoutIds
import com.quanerex.android.cardsengagement.floxwrapper.ViewIds
import com.quanerex.android.cardsengagement.floxwrapper.widgets.accountinfo.AccountInfoClickListener
import com.quanerex.android.cardsengagement.floxwrapper.widgets.numberselector.modal.model.NumberSelectorModalData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class NumberSelectorModalViewBuilder : BrickViewBuilder {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun build(flox: Flox): View {
        return LayoutInflater.from(flox.currentContext)
            .inflate(LayoutIds.cards_engagement_flox_wrapper_number_selector_modal, null)
    }

    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {

        // Without modal data, bind returns early and the inflated layout stays unpopulated.
        val data = brick.data as NumberSelectorModalData? ?: return

        val textList = data.items.map { it.formattedAmount }

        val numberPicker = view.findViewById<NumberPicker>(ViewIds.numberPicker)
        val numberPickerValue = data.selectedIndex

        // Picker values are indices into items. With three items, min is 0 and max is 2, and the
        // wheel shows the formatted amount at each index.
        numberPicker.displayedValues = textList.toTypedArray()
        numberPicker.minValue = DEFAULT_INDEX
        numberPicker.maxValue = textList.size - 1
        // selectedIndex is used directly as the starting position, so it is expected to lie within
        // 0 to items.size - 1.
        numberPicker.value = numberPickerValue
        // Wrapping is turned off so that scrolling stops at the first and last amounts.
        numberPicker.wrapSelectorWheel = false

        view.findViewById<TextView>(ViewIds.tvText).apply {
            // When text is null the view keeps the visibility set in the layout, because it is
            // only ever made visible here.
            data.text?.let {
                text = it
                visibility = View.VISIBLE
            }
        }

        view.findViewById<TextView>(ViewIds.btCancelLimits).apply {
            text = data.btCancel.label
            // The cancel button reuses AccountInfoClickListener and passes it the modal data.
            setOnClickListener(AccountInfoClickListener(flox, data, 13))
        }

        view.findViewById<TextView>(ViewIds.btSaveLimits).apply {
            text = data.btSave.label
            setOnClickListener(
                o(
                    7,
                    this@NumberSelectorModalViewBuilder,
                    flox,
                    view,
                    data
                )
            )
        }
    }
}
