/*
 * Carries the installment details for the feedback screen: the amount per installment as a
 * BigDecimal, how many installments there are, and a finance type that may be null.
 */
package com.mercadopago.selling.unified.congrats.presentation.component.congrats

import com.mercadopago.selling.data.domain.model.congratsunified.FinanceType
import java.math.BigDecimal

data class FeedbackScreenInstallmentsContent(
    val installmentsAmount: BigDecimal,
    val installmentsCount: Int,
    val financeType: FinanceType?,
)
