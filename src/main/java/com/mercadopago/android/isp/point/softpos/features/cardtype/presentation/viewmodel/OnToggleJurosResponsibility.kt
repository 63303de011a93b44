/*
 * Flips who bears the juros on the ready state and recomputes what depends on it: the installment
 * list and index, a footer with no selected installment, the card-option UI and the installment
 * UI. Any selected installment and its interest are cleared.
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel

import com.mercadopago.android.isp.point.softpos.features.cardtype.domain.model.InstallmentOptions
import java.math.BigDecimal

internal suspend fun CardTypeViewModel.onToggleJurosResponsibility() {
    updateIfIsReady {
        val newJurosResponsibility = !it.jurosResponsibility
        // The new flag picks the list: toggling from false to true switches to
        // installmentsWithJuros.
        val effectiveInstallments =
            if (newJurosResponsibility) it.installmentsWithJuros else it.installmentsWithoutJuros
        val effectiveInstallmentIndex = resolveInstallmentIndex(newJurosResponsibility, it.installmentCount)
        // The rate follows the flag from before the toggle: going from true to false passes the
        // old rate, and going from false to true passes null.
        val effectiveInstallmentRate = if (it.jurosResponsibility) it.rate else null

        val effectiveFooter = cardTypeInputMapper.toFooter(
            amount = it.amount, cardBrand = it.cardBrand, selectedInstallment = null,
            jurosResponsibility = newJurosResponsibility,
            interestAmount = null, rate = effectiveInstallmentRate,
            hasJuros = it.footer.hasJuros,
            isEnabled = it.footer.isEnabled
        )
        val effectiveInstallmentsMap = cardTypeInputMapper.toInstallmentsMap(
            installments = effectiveInstallments,
            cardBrand = it.cardBrand,
            amount = it.amount.toBigDecimalOrNull(),
            jurosResponsibility = newJurosResponsibility,
        )

        val opts = it.installmentOptions
        val installmentsUi = when {
            opts === InstallmentOptions.empty() -> it.installmentsUi
            else -> {
                // The UI is rebuilt from the single option when juros was on before the toggle,
                // and from the default option otherwise.
                val option = when {
                    it.jurosResponsibility -> opts.singleOption ?: opts.defaultOption
                    else -> opts.defaultOption
                }
                buildInstallments(
                    option = option,
                    amount = it.amount.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                    state = it
                )
            }
        }

        it.copy(
            jurosResponsibility = newJurosResponsibility, installments = effectiveInstallments,
            installmentIndex = effectiveInstallmentIndex, footer = effectiveFooter,
            cardOptionUi = effectiveInstallmentsMap, selectedInstallment = null,
            interestAmount = null,
            installmentsUi = installmentsUi,
        )
    }
}
