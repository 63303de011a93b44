/*
 * Fetches a remedy challenge by passing only the KYC initiative to getChallengeByUser; the KYC
 * queries are not forwarded.
 */
package com.quanerex.android.remedy.data.source.remote

import com.quanerex.android.remedy.dtos.ChallengeData
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse

suspend fun RemedyChallengeRemoteDataSource.getChallenge(challengeData: ChallengeData): ChallengeResponse =
    remedyChallengeServiceProvider.get().getChallengeByUser(challengeData.kycData.initiative)
