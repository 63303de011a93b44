/*
 * Creates a remedy challenge validation from the challenge body alone; unlike the onboarding
 * version, the validation identifier is not sent.
 */
package com.quanerex.android.remedy.data.source.remote

import com.quanerex.android.remedy.dtos.Validation
import com.quanerex.android.remedy.dtos.responses.ValidationResponse

suspend fun RemedyChallengeRemoteDataSource.postValidation(validation: Validation): ValidationResponse =
    remedyChallengeServiceProvider.get().createChallengeValidation(validation.challengeBody)
