package com.quanerex.android.nfcpayments.payments.presentation.pixUseCases

import com.quanerex.android.nfcpayments.payments.domain.pix.PixPaymentRule
import com.quanerex.android.nfcpayments.payments.domain.pix.PixRules
import com.quanerex.android.nfcpayments.payments.domain.pix.rules.PixAmountRule
import com.quanerex.android.nfcpayments.payments.domain.pix.rules.PixFlowRule
import com.quanerex.android.nfcpayments.payments.domain.pix.rules.PixKeyRule
import com.quanerex.android.nfcpayments.payments.domain.pix.rules.PixLimitRule
import com.quanerex.android.nfcpayments.payments.domain.pix.rules.PixTimeoutRule

/**
 * Use case that encapsulates all Pix payment business rules.
 *
 * By default the evaluator is built from the full set of Pix rules, in evaluation order.
 */
class PixRulesUseCase(
    val evaluator: PixRules = PixRules(
        listOf<PixPaymentRule>(
            PixFlowRule(),
            PixKeyRule(),
            PixAmountRule(),
            PixTimeoutRule(),
            PixLimitRule(),
        ),
    ),
) {

    /**
     * Declared empty so extension members, such as factory functions, can be called as
     * PixRulesUseCase.name; it holds no state of its own.
     */
    companion object
}
