package com.quanerex.android.smarttokenization.mobileactions.data.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.ccapcommons.annotation.ApiCallIdentifier
import com.quanerex.android.restclient.annotation.Format
import com.quanerex.android.restclient.annotation.ResponseFormat
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * Service for resetting the CAP of a card.
 */
interface ResetCapService {

    /**
     * Clears the CAP for the specified card.
     *
     * @param scope The scope identifier for the operation.
     * @param cardId The card ID for which to reset the CAP.
     * @return Response indicating success
     */
    @Authenticated
    @DELETE("/ccap/esc-manager/v1/reset-cap/{card_id}")
    @Format(format = ResponseFormat.CUSTOM)
    @ApiCallIdentifier("reset_cap")
    suspend fun clearCap(@Header("x-scope") scope: String, @Path("card_id") cardId: String): Response<Unit>
}
