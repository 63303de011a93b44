package com.quanerex.android.instore.selling.pdv.congrats.presentation.congrats

import java.math.BigDecimal

/**
 * Data used in congrats screen related to installments.
 *
 * @property amount the installments amount.
 * @property installmentsCount the number of installments.
 */
data class InstallmentsViewData(
    val amount: BigDecimal,
    val installmentsCount: Int
)
