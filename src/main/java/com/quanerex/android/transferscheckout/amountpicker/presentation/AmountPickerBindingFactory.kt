package com.quanerex.android.transferscheckout.amountpicker.presentation

import com.quanerex.android.transferscheckout.amountpicker.databinding.AmountPickerBinding
import com.quanerex.android.transferscheckout.amountpicker.AmountPickerLayouts

/**
 * Factory for creating the binding for the amount picker
 * @param activity activity that allows access to the view
 */
class AmountPickerBindingFactory(private val activity: AmountPickerContainerActivity): () -> AmountPickerBinding {
    /**
     * attachToRoot is false, so contentGroup only supplies layout params; the caller must add the
     * inflated view itself.
     */
    override fun invoke(): AmountPickerBinding {
        return AmountPickerBinding.bind(
            activity.layoutInflater.inflate(
                AmountPickerLayouts.tc_amountpicker_activity_amount_picker_containe,
                activity.contentGroup,
                false
            )
        )
    }

}
