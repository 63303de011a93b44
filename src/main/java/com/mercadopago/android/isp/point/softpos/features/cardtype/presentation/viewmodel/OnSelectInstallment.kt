/*
 * Applies a chosen installment to the ready state. It derives the interest, rebuilds the footer
 * and rebuilds the installment UI from the option that matches the installment count. All changes
 * go into one copy inside updateIfIsReady.
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel

import com.mercadopago.android.isp.point.softpos.commons.installments.domain.model.InstallmentModel
import com.mercadopago.android.isp.point.softpos.features.cardtype.domain.model.InstallmentOptions
import java.math.BigDecimal

internal suspend fun CardTypeViewModel.onSelectInstallment(installment: InstallmentModel) {
    updateIfIsReady {
        val baseAmount = it.amount.toBigDecimalOrNull()
        val financingCost = installment.amountFinancingCost
        // Interest is the financing cost minus the amount, kept only when positive: an amount of
        // 100 with a cost of 112 gives 12, while a cost of 100 gives null.
        val interestAmount = when {
            baseAmount != null && financingCost != null ->
                financingCost.subtract(baseAmount).takeIf { diff -> diff > BigDecimal.ZERO }

            else -> null
        }

        val footer = cardTypeInputMapper.toFooter(
            amount = it.amount, cardBrand = it.cardBrand,
            selectedInstallment = installment,
            jurosResponsibility = it.jurosResponsibility,
            interestAmount = interestAmount,
            rate = null,
            hasJuros = it.footer.hasJuros,
            isEnabled = it.footer.isEnabled
        )

        val opts = it.installmentOptions
        val count = installment.installment
        val selected = when {
            // When the options are the same instance that empty() returns, the current installment
            // UI is kept unchanged.
            opts === InstallmentOptions.empty() -> it.installmentsUi
            else -> {
                val pool = if (it.jurosResponsibility) opts.withJuros else opts.withoutJuros
                // A count that is not in the pool falls back to the default option.
                val option = pool[count] ?: opts.defaultOption
                buildInstallments(
                    option = option,
                    amount = it.amount.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                    state = it
                )
            }
        }

        it.copy(
            selectedInstallment = installment, interestAmount = interestAmount,
            footer = footer, installmentsUi = selected
        )
    }
}
