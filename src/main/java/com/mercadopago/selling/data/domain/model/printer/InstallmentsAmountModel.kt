package com.mercadopago.selling.data.domain.model.printer

import java.math.BigDecimal

/**
 * Model class to define number of instalments and amount of the individual instalment.
 * @param count number of instalments
 * @param amount amount of the individual instalment
 */
data class InstallmentsAmountModel(
    val count: Int,
    val amount: BigDecimal,
)
