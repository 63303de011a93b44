package com.mercadopago.android.isp.point.commons.presentation.congrats.adapter

import android.content.Context
import com.mercadopago.android.isp.point.commons.StringIds

/**
 * Builds the installment label for the MLC congrats adapter.
 */
internal object CongratsMLCInterestFreeFeeText : (Context) -> String {
    /**
     * Unlike the MLA variant, this never returns null; the label is always interest-free fee.
     */
    override fun invoke(context: Context): String {
        return context.getString(StringIds.payment_flow_fcu_congrats_interest_free_fee)
    }
}
