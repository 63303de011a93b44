/*
 * Updates a remedy challenge by sending the KYC initiative and the whole challenge body, not its
 * unwrapped value as the onboarding post does.
 */
package com.quanerex.android.remedy.data.source.remote

import com.quanerex.android.remedy.dtos.ChallengeData
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse

suspend fun RemedyChallengeRemoteDataSource.postChallenge(challengeData: ChallengeData): ChallengeResponse =
    remedyChallengeServiceProvider.get().updateChallengeByUser(
        challengeData.kycData.initiative,
        challengeData.challengeBody
    )
