/*
 * Holds the view holder for one payment method row, which wraps a PaymentMethodSectionBinding and
 * gets its track handler lazily.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.payment_method_list_section

import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.digital_accounts_components.track_handler.impl.TrackHandlerImpl
import com.mercadopago.android.moneyout.databinding.PaymentMethodSectionBinding

class PaymentMethodListAdapter {

    class PaymentMethodListItem(val binding: PaymentMethodSectionBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Fetched on first access, not when the holder is created.
         */
        val trackHandler by lazy { TrackHandlerImpl.getInstance() }

        companion object
    }
}
