/*
 * A state update for picking a card option. It returns a copy that stores the option and
 * recomputes the installments, juros flag, footer, card-option UI and installment UI. When
 * installments are shown and the W3.a check fails for the new option, the juros choice resets to
 * the card's jurosEnabled detail. In that case it also writes 0 into the view model's
 * selectedInstallmentIndex, so invoking it has a side effect.
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel

import com.google.android.gms.internal.mlkit_vision_common.W3
import com.mercadopago.android.isp.point.softpos.commons.domain.model.CardOption
import com.mercadopago.android.isp.point.softpos.commons.domain.model.PaymentType
import com.mercadopago.android.isp.point.softpos.features.cardtype.domain.model.InstallmentOptions
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.state.CardTypeState
import java.math.BigDecimal

/**
 * Holds the option to apply and the view model, whose mapper, index resolver and installment
 * builder it calls.
 */
internal class OnSelectedCardOptionUpdate(
    private val selectedCardOption: CardOption,
    private val viewModel: CardTypeViewModel,
) : (CardTypeState) -> CardTypeState {
    override fun invoke(state: CardTypeState): CardTypeState {
        // An option counts as credit if the W3.a check passes or its type is
        // CREDIT_SINGLE_INSTALMENT; only the first case keeps a selected installment.
        val isCredit =
            W3.a(selectedCardOption) ||
                selectedCardOption.paymentType == PaymentType.CREDIT_SINGLE_INSTALMENT
        val hasInstallmentSelected = W3.a(selectedCardOption)

        val needsJurosReset = state.showInstallments && !hasInstallmentSelected

        if (needsJurosReset) {
            viewModel.selectedInstallmentIndex = 0
        }

        // On reset, the installments switch to the list that matches the card's juros default;
        // otherwise the flag and the list stay as they were.
        val effectiveCredit = if (needsJurosReset) state.cardOption.details.jurosEnabled else state.jurosResponsibility
        val effectiveInstallments = if (needsJurosReset) {
            if (effectiveCredit) state.installmentsWithJuros else state.installmentsWithoutJuros
        } else {
            state.installments
        }
        // If the W3.a check fails, the selected installment and its interest are dropped, so the
        // footer shows neither.
        val effectiveSelectedInstallment = if (hasInstallmentSelected) state.selectedInstallment else null
        val effectiveInterestAmount = if (hasInstallmentSelected) state.interestAmount else null
        val effectiveInstallmentIndex = if (needsJurosReset) {
            viewModel.resolveInstallmentIndex(effectiveCredit, state.installmentCount)
        } else {
            state.installmentIndex
        }
        // The rate reaches the footer only for non-credit options.
        val effectiveInstallmentRate = if (isCredit) null else state.rate

        val effectiveFooter = viewModel.cardTypeInputMapper.toFooter(
            amount = state.amount, cardBrand = state.cardBrand,
            selectedInstallment = effectiveSelectedInstallment,
            jurosResponsibility = effectiveCredit,
            interestAmount = effectiveInterestAmount,
            rate = effectiveInstallmentRate,
            hasJuros = state.footer.hasJuros,
            isEnabled = state.footer.isEnabled
        )
        // The card-option UI gets installments only when the W3.a check passes; otherwise it maps
        // an empty list.
        val effectiveInstallmentsMap = viewModel.cardTypeInputMapper.toInstallmentsMap(
            installments = if (hasInstallmentSelected) effectiveInstallments else emptyList(),
            cardBrand = state.cardBrand,
            amount = state.amount.toBigDecimalOrNull(),
            jurosResponsibility = effectiveCredit
        )

        val opts = state.installmentOptions
        val installmentsUi = when {
            opts === InstallmentOptions.empty() -> state.installmentsUi
            else -> {
                val option = when {
                    // A non-credit option uses the single option if there is one. Credit with a
                    // selection looks up its count in the juros or non-juros pool, and any miss
                    // falls back to the default option.
                    !isCredit -> opts.singleOption ?: opts.defaultOption

                    effectiveSelectedInstallment != null -> {
                        val pool = if (state.jurosResponsibility) opts.withJuros else opts.withoutJuros
                        pool[effectiveSelectedInstallment.installment] ?: opts.defaultOption
                    }

                    else -> opts.defaultOption
                }
                viewModel.buildInstallments(
                    option = option,
                    amount = state.amount.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                    state = state
                )
            }
        }

        return state.copy(
            installments = effectiveInstallments,
            selectedInstallment = effectiveSelectedInstallment,
            jurosResponsibility = effectiveCredit,
            installmentIndex = effectiveInstallmentIndex,
            selectedCardOption = selectedCardOption,
            interestAmount = effectiveInterestAmount,
            footer = effectiveFooter,
            cardOptionUi = effectiveInstallmentsMap,
            installmentsUi = installmentsUi,
        )
    }
}
