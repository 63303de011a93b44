package com.quanerex.android.security_two_fa.totpinapp.validationProcess.domain.useCase

import com.quanerex.android.security_two_fa.totpinapp.model.Error
import com.quanerex.android.security_two_fa.totpinapp.mvvm.view.SuccessEnum

/**
 * Result of confirming a QR conformity validation: a success of some kind, or a failure that keeps
 * the challenge id and the error (which may be null).
 */
sealed class ValidationProcessOutcome {
    data class Success(
        val successType: SuccessEnum,
        val challengeId: String,
        val flow: String
    ) : ValidationProcessOutcome()

    data class Failure(
        val challengeId: String,
        val error: Error?
    ) : ValidationProcessOutcome()
}
