/*
 * Loads the onboarding flow by passing the initiative and then the queries, both taken from the
 * challenge data's KYC data, to the onboarding service.
 */
package com.quanerex.android.remedy.data.source.remote

import com.quanerex.android.remedy.dtos.ChallengeData
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse

suspend fun OuChallengeRemoteDataSource.getChallenge(challengeData: ChallengeData): ChallengeResponse =
    onboardingChallengeServiceProvider.get().getOnboardingFlow(
        challengeData.kycData.initiative,
        challengeData.kycData.queries,
    )
