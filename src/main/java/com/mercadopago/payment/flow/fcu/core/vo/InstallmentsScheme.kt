package com.mercadopago.payment.flow.fcu.core.vo

/** The installment scheme of a payer cost: a regular one or an AHORA plan. Parcelled by name. */
enum class InstallmentsScheme {
    AHORA,
    REGULAR
}
