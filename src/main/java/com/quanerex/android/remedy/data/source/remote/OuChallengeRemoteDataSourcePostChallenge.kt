/*
 * Creates an onboarding challenge from the KYC queries and the unwrapped value of the challenge
 * body; the initiative is not sent.
 */
package com.quanerex.android.remedy.data.source.remote

import com.quanerex.android.remedy.dtos.ChallengeData
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse

suspend fun OuChallengeRemoteDataSource.postChallenge(challengeData: ChallengeData): ChallengeResponse =
    onboardingChallengeServiceProvider.get().createOnboardingChallenge(challengeData.kycData.queries, challengeData.challengeBody.value)
