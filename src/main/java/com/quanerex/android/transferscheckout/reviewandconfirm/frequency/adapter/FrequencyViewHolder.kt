/*
 * Binds one frequency option to a row by showing its title and handing row taps to a
 * ClickDispatcher built from this holder, the frequency and a fixed code.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.frequency.adapter

import com.quanerex.android.transferscheckout.commons.utils.setTextOrGone
import com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel.ClickDispatcher
import com.quanerex.android.transferscheckout.commons.viewholder.TransferViewHolder
import com.quanerex.android.transferscheckout.commons.viewholder.ViewHolderContract
import com.quanerex.android.transferscheckout.reviewandconfirm.databinding.FrequencyViewHolderBinding
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.entities.FrequencyResponse

internal class FrequencyViewHolder(
    val binding: FrequencyViewHolderBinding,
    val listener: (FrequencyResponse.Frequency) -> Unit) : TransferViewHolder(binding) {

    override fun bind(item: ViewHolderContract) {
        // The cast throws ClassCastException if the adapter hands this holder any item other than
        // a FrequencyResponse.Frequency.
        val frequency = item as FrequencyResponse.Frequency

        with(binding) {
            setTextOrGone(frequencyTitle, frequency.title)
            // A new dispatcher is set on every bind, so a recycled row reports the frequency it
            // currently shows.
            container.setOnClickListener(ClickDispatcher(this@FrequencyViewHolder, frequency, 26))
        }
    }
}
