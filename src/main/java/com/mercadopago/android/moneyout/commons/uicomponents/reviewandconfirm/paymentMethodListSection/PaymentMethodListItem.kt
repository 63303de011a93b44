/*
 * A RecyclerView view holder that keeps the inflated row binding, whose root view becomes this
 * holder's item view.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.paymentMethodListSection

import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.digital_accounts_components.track_handler.impl.TrackHandlerImpl
import com.mercadopago.android.moneyout.databinding.PaymentMethodListItemBinding

class PaymentMethodListItem(
    val binding: PaymentMethodListItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Fetched from the shared instance only when first read, not when the holder is created.
     */
    private val trackHandler: TrackHandlerImpl by lazy { TrackHandlerImpl.getInstance() }

    companion object PaymentMethodListItemCompanion
}
