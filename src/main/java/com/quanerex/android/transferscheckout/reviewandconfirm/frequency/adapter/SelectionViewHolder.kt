/*
 * Binds a selectable frequency row with a title, two click targets and a radio button that mirrors
 * the item's selected flag. The container and the radio each get their own FrequencyClickListener,
 * told apart only by the integer passed (0 or 1).
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.frequency.adapter

import com.quanerex.android.transferscheckout.commons.utils.setTextOrGone
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.transferscheckout.commons.viewholder.TransferViewHolder
import com.quanerex.android.transferscheckout.commons.viewholder.ViewHolderContract
import com.quanerex.android.transferscheckout.reviewandconfirm.databinding.FrequencySelectionViewHolderBinding
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.entities.FrequencyResponse

internal class SelectionViewHolder(
    val binding: FrequencySelectionViewHolderBinding,
    val listener: (FrequencyResponse.Frequency) -> Unit) : TransferViewHolder(binding) {

    override fun bind(item: ViewHolderContract) {
        val frequency = item as FrequencyResponse.Frequency

        with(binding) {
            // Inside with(binding), this.frequency is the binding's view and the bare frequency is
            // the local item.
            setTextOrGone(this.frequency, frequency.title)

            container.setOnClickListener(FrequencyClickListener(this@SelectionViewHolder, frequency, 0))
            radio.setOnClickListener(FrequencyClickListener(this@SelectionViewHolder, frequency, 1))

            // Because selected is nullable, null and false both show UNSELECTED. Setting the
            // status on every bind keeps recycled rows from carrying a stale selection.
            radio.status =
                if (frequency.selected == true) AndesRadioButtonStatus.SELECTED else AndesRadioButtonStatus.UNSELECTED
        }
    }
}
