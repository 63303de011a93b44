/*
 * Bundles the per-request inputs for confirming a validation; by default the challenge and
 * referrer are empty and fallback is on.
 */
package com.quanerex.android.security_two_fa.totpinapp.validationProcess.domain.useCase

data class ConfirmValidationParams(
    val challengeId: String = "",
    val isWebMobile: Boolean = false,
    val shouldSendFallback: Boolean = true,
    val referrer: String = ""
)
