/*
 * Holds the whole input of a payment preparation request as one immutable data class, so equality,
 * copy and hashing cover every field; the nullable fields are the ones a caller may leave out.
 */
package com.mercadopago.android.px.model.internal.payment_prepare

import com.mercadopago.android.px.internal.data.request.PXDataDM
import com.mercadopago.android.px.internal.data.request.ReauthContextDM
import com.mercadopago.android.px.model.internal.DiscountParamsConfigurationDM
import com.mercadopago.android.px.preferences.CheckoutPreference
import java.math.BigDecimal

data class PreparePaymentBody(
    val paymentMethod: PaymentMethodDM,
    val pxData: PXDataDM,
    val discountConfiguration: DiscountParamsConfigurationDM,
    val charges: List<ChargeRuleDM>,
    val publicKey: String,
    val preference: CheckoutPreference?,
    val paymentParams: Map<String, Any>,
    val identifierKey: String?,
    val bankInfo: BankInfoDM?,
    val remedyCount: Int,
    val features: PreparePaymentFeaturesDM,
    val reauthContext: ReauthContextDM?,
) {

    /**
     * Pairs a payment type id with the charge added for it; BigDecimal keeps the amount exact.
     */
    data class ChargeRuleDM(
        val paymentTypeId: String,
        val charge: BigDecimal,
    )
}
