/*
 * Fetches the congratulations response, passing the KYC data's initiative as the URI and its
 * queries to the challenge service.
 */
package com.quanerex.android.remedy.data.source.remote

import com.quanerex.android.remedy.dtos.responses.CongratsResponse
import com.quanerex.android.remedy.models.KycData

suspend fun KycCongratsRemoteDataSource.getCongratsResponse(kycData: KycData): CongratsResponse =
    challengeServiceProvider.get().getCongrats(
        uri = kycData.initiative,
        queries = kycData.queries,
    )
