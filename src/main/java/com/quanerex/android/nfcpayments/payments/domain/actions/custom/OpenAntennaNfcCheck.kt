package com.quanerex.android.nfcpayments.payments.domain.actions.custom

/**
 * Check action for custom handler OpenAntennaNfc
 */
class OpenAntennaNfcCheck(
    private val handler: OpenAntennaNfcCustomHandler
) {
    /**
     * Action execution
     */
    suspend operator fun invoke(): Boolean {
        // Nothing is cached; each call asks the checker again.
        return handler.checker.isAntennaOpen(handler.antenna)
    }
}
