/*
 * Declares the three phone-validation POST calls as a Retrofit interface. One call creates a
 * validation, and the other two act on an existing one by its id: one sends a code over a channel
 * and the other checks a code. Each call takes an optional X-Attestation-Token header and a body
 * model, and suspends until the response model is returned.
 */
package com.quanerex.android.authchallenges.phonevalidation.data.service

import com.quanerex.android.authchallenges.phonevalidation.data.model.PVCodeValidationRequestBody
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVCodeValidationResponse
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVCreateNewRequestBody
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVCreatedNewResponse
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVSendCodeViaChannelRequestBody
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVSendCodeViaChannelResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface PhoneValidationService {

    @POST("authenticators/phone_validation")
    suspend fun createPhoneValidation(
        @Header("X-Attestation-Token") attestationToken: String?,
        @Body body: PVCreateNewRequestBody
    ) : PVCreatedNewResponse


    /**
     * The id goes into the path without URL encoding, so it must already be path-safe; a slash in
     * it would add extra path segments.
     */
    @POST("authenticators/phone_validation/{id}/code")
    suspend fun sendCodeViaChannel(
        @Path("id", encoded = true) id : String,
        @Header("X-Attestation-Token") attestationToken: String?,
        @Body body: PVSendCodeViaChannelRequestBody
    ) : PVSendCodeViaChannelResponse


    @POST("authenticators/phone_validation/{id}/code/validation")
    suspend fun validateCode(
        @Path("id", encoded = true) id: String,
        @Header("X-Attestation-Token") attestationToken: String?,
        @Body body: PVCodeValidationRequestBody
    ) : PVCodeValidationResponse

}
