package com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats

import java.math.BigDecimal

/**
 * Installments informations to be displayed in the purchase confirmation screen.
 *
 * @property installmentsAmount Payment cost per installment.
 * @property installmentsCount  Quantity of the installments to which the information is linked.
 */
internal data class FeedbackScreenInstallmentsContent(
    val installmentsAmount: BigDecimal,
    val installmentsCount: Int
)
