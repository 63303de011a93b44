/*
 * Wraps a BuildIdentificationAnswerUseCase, which Java callers reach as a public field.
 */
package com.quanerex.android.login.challenges.usecases.identificationusecases

class GetIdentificationResponseUseCase(
    @JvmField val buildAnswerUseCase: BuildIdentificationAnswerUseCase
)
