/*
 * Holds what the installments screen needs at setup: the installment costs, the total and the
 * site, plus optional tooltip, title and subtitle settings whose defaults mean hidden or unset.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.views

import androidx.annotation.Keep
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import java.math.BigDecimal

@Keep
data class SetupInstallmentsViewData(
        val installmentCosts: List<InstallmentCost>,
        val totalAmount: BigDecimal,
        val siteId: String,
        val showTooltip: Boolean = false,
        val showTooltipBalloon: Boolean = false,
        val toolTipBalloonText: InstallmentTooltipText? = null,
        val titleId: Int? = null,
        val subtitleId: Int? = null,
        val installmentsWithoutInterest: BigDecimal = BigDecimal.ZERO
)
