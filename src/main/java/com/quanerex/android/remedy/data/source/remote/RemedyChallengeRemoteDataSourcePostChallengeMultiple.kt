/*
 * Sends the KYC initiative and the multiple-challenge body to the remedy service's multi-update
 * call; the single challenge body is not used.
 */
package com.quanerex.android.remedy.data.source.remote

import com.quanerex.android.remedy.dtos.ChallengeData
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse

suspend fun RemedyChallengeRemoteDataSource.postChallengeMultiple(challengeData: ChallengeData): ChallengeResponse =
    remedyChallengeServiceProvider.get().updateMultipleChallengesByUser(
        challengeData.kycData.initiative,
        challengeData.challengeMultipleBody
    )
