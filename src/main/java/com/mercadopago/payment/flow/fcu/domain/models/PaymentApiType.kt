package com.mercadopago.payment.flow.fcu.domain.models

/**
 * Which payments API the flow posts to. The APIs without multi-payment support take the header
 * parameters that SetApiHeaderParametersUseCase selects.
 */
enum class PaymentApiType {
    API_WITH_MULTI,
    API_WITHOUT_MULTI,
    API_WITHOUT_MULTI_VOUCHER
}
