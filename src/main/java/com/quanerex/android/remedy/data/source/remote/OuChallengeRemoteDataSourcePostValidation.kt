/*
 * Validates an onboarding challenge by passing the onboarding service the validation identifier,
 * the body's id as its own argument, and then the whole body.
 */
package com.quanerex.android.remedy.data.source.remote

import com.quanerex.android.remedy.dtos.Validation
import com.quanerex.android.remedy.dtos.responses.ValidationResponse

suspend fun OuChallengeRemoteDataSource.postValidation(validation: Validation): ValidationResponse =
    onboardingChallengeServiceProvider.get().validateOnboardingChallenge(
        validation.identifier,
        validation.challengeBody.id,
        validation.challengeBody,
    )
