/*
 * Fetches the landing response, passing the KYC data's initiative as the URI and its queries to
 * the challenge service.
 */
package com.quanerex.android.remedy.data.source.remote

import com.quanerex.android.remedy.dtos.responses.LandingResponse
import com.quanerex.android.remedy.models.KycData

suspend fun KycLandingRemoteDataSource.getLandingResponse(kycData: KycData): LandingResponse =
    challengeServiceProvider.get().getLanding(
        uri = kycData.initiative,
        queries = kycData.queries,
    )
