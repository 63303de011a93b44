/*
 * Maps an API type and a multi-voucher flag to a nullable header name and value pair, which
 * PostPaymentUseCase forwards with the payment.
 */
package com.mercadopago.payment.flow.fcu.domain.usecases.payment

import com.mercadopago.payment.flow.fcu.domain.models.PaymentApiType

class SetApiHeaderParametersUseCase(
    apiHeaderConfig: ApiHeaderConfig?,
) {
    suspend operator fun invoke(multiVoucherParam: Boolean?): Pair<String?, String?> {
        // No API type is resolved here, so the header parameters stay unset.
        val paymentApiType: PaymentApiType? = null
        // Both specific branches need the flag to be exactly true, so null or false always gives
        // two nulls; API_WITHOUT_MULTI with true yields a name paired with a null value.
        return when {
            (paymentApiType == PaymentApiType.API_WITHOUT_MULTI_VOUCHER && multiVoucherParam == true) -> {
                Pair("genova", "voucher_card")
            }

            (paymentApiType == PaymentApiType.API_WITHOUT_MULTI && multiVoucherParam == true) -> {
                Pair("genova", null)
            }

            else -> Pair(null, null)
        }
    }

    companion object
}
