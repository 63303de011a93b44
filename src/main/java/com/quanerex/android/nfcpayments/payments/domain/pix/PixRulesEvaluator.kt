package com.quanerex.android.nfcpayments.payments.domain.pix

/**
 * Evaluates the rules of a Pix payment.
 *
 * Current rules:
 * - contingency
 */
internal class PixRulesEvaluator(
    private val getContingency: suspend () -> Boolean,
) {

    /**
     * Contingency is the only rule; its result becomes checkContingency unchanged.
     */
    suspend fun evaluate(): PixRuleResult {
        val showContingency = getContingency()
        return PixRuleResult(
            checkContingency = showContingency
        )
    }
}
