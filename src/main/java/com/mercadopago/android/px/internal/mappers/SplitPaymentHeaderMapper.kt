/*
 * Picks the split-payment header view model for a OneTapItem: the real header only when the split
 * settings apply, otherwise an empty header.
 */
package com.mercadopago.android.px.internal.mappers

import com.mercadopago.android.px.internal.model.EmptySplitPaymentHeaderVM
import com.mercadopago.android.px.internal.model.SplitPaymentHeaderAdapterVM
import com.mercadopago.android.px.internal.model.SplitPaymentHeaderVM
import com.mercadopago.android.px.model.AmountConfiguration
import com.mercadopago.android.px.model.Currency
import com.mercadopago.android.px.model.internal.OneTapItem

class SplitPaymentHeaderMapper : Mapper<SplitPaymentHeaderMapper.Parameters, SplitPaymentHeaderAdapterVM>() {

    override fun map(input: Parameters): SplitPaymentHeaderAdapterVM {
        // Returns SplitPaymentHeaderVM only when the item is enabled, config is non-null and
        // allowSplitV1 is true. If split is then null, error() throws IllegalStateException
        // instead of falling back to the empty header.
        if (input.oneTapItem.status.isEnabled) {
            input.config?.let {
                if (it.allowSplitV1()) {
                    it.split?.let { split ->
                        return SplitPaymentHeaderVM(input.currency, split)
                    } ?: error("split configuration is mandatory")
                }
            }
        }
        return EmptySplitPaymentHeaderVM()
    }

    data class Parameters(
        val oneTapItem: OneTapItem,
        val currency: Currency,
        val config: AmountConfiguration?
    )
}
