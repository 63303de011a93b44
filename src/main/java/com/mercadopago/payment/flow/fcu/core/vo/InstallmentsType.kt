package com.mercadopago.payment.flow.fcu.core.vo

/**
 * The kind of an installment option (promotions, simple or multiple installments), which the
 * installments screen shows with its own label. Parcelled by name.
 */
enum class InstallmentsType {
    AHORA,
    PCJ,
    PSJ,
    PROMO_BANCARIA,
    CUOTA_SIMPLE,
    CARD_SCHEME_PROMO,
    SCHEME_PROMO,
    MULTIPLE_INSTALLMENTS,
    ONE_INSTALLMENT_UP_FORMATTED
}
