/*
 * Holds the checked values DniInstallmentPlugin returns; all fields are non-null, so each must be
 * resolved before construction.
 */
package com.mercadopago.selling.data.plugin.dni.model

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.data.domain.model.congratsunified.FinanceType
import java.math.BigDecimal

data class DocumentBusinessRuleModel(
    val installments: Int,
    val installmentsScheme: FinanceType,
    val amount: BigDecimal,
    val totalPaidAmount: BigDecimal,
    val financingFeeAmount: BigDecimal,
    val siteId: SiteId,
)
