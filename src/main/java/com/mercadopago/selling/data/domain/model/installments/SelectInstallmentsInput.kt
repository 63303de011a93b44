/*
 * Holds what an installment selection works from: the candidate options, amount, tip, site and any
 * financing choice already made.
 */
package com.mercadopago.selling.data.domain.model.installments

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.data.domain.model.dynamicfinancing.FinancingSelectionModel
import java.math.BigDecimal

/**
 * Unlike MLCBusinessRuleInput, amount and tipAmount are required here; only
 * financingOptionSelected may be null.
 */
data class SelectInstallmentsInput(
    val installments: List<InstallmentCostModel>,
    val amount: BigDecimal,
    val tipAmount: BigDecimal,
    val siteId: SiteId,
    val financingOptionSelected: FinancingSelectionModel?,
)
