package com.mercadopago.android.isp.point.commons.presentation.congrats.adapter

import android.content.Context
import com.mercadopago.android.isp.point.commons.StringIds
import com.mercadopago.payment.flow.fcu.core.vo.InstallmentsType

/**
 * Builds the installment label for the MLA congrats adapter; null when the installments type has no label.
 */
internal class CongratsMLAInstallmentText(
    private val adapter: CongratsMLAAdapter
) : (Context) -> String? {
    /**
     * Null when installmentCost is null or its type matches neither branch below.
     */
    override fun invoke(context: Context): String? = when (adapter.installmentCost?.installmentsType) {
        InstallmentsType.ONE_INSTALLMENT_UP_FORMATTED -> {
            context.getString(StringIds.payment_flow_fcu_cuota_simple_congrats)
        }
        // Multiple installments show the same scheme promo string that CongratsSchemePromoText
        // returns.
        InstallmentsType.MULTIPLE_INSTALLMENTS -> {
            context.getString(StringIds.payment_flow_fcu_congrats_scheme_promo)
        }
        else -> null
    }
}
