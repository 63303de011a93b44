package com.quanerex.android.smarttokenization.mobileactions.data.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.ccapcommons.annotation.ApiCallIdentifier
import com.quanerex.android.restclient.annotation.Format
import com.quanerex.android.restclient.annotation.ResponseFormat
import com.quanerex.android.smarttokenization.mobileactions.data.model.request.OperationBody
import com.quanerex.android.smarttokenization.mobileactions.data.model.response.EscOperationDM
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Service for handling ESC operations.
 */
interface EscOperationService {

    /**
     * Handles an ESC operation.
     *
     * @param checkoutSessionId The checkout session identifier.
     * @param body The operation request body.
     * @param scope The scope identifier (x-scope).
     * @return Response containing the operation result
     */
    @Authenticated
    @POST("/ccap/esc-manager/v1/handle-operation")
    @ApiCallIdentifier("handle_operation")
    @Format(format = ResponseFormat.CUSTOM)
    suspend fun handleOperation(
        @Query("checkout_session_id") checkoutSessionId: String,
        @Body body: OperationBody,
        @Header("x-scope") scope: String
    ): Response<EscOperationDM>
}
