/*
 * Declares the Retrofit endpoints of a registration flow: create an attempt, resume it, update
 * single steps and complete it. Every call after creation names the attempt through the
 * x-registration-id header. Every call takes an optional X-Attestation-Token header, which
 * Retrofit leaves out when it is null. All are suspend functions that return the parsed response
 * body.
 */
package com.quanerex.android.meliuser.registration.data.service

import com.quanerex.android.meliuser.registration.data.model.RMUAttemptCreationBody
import com.quanerex.android.meliuser.registration.data.model.RMUAttemptResumeBody
import com.quanerex.android.meliuser.registration.data.model.RMUCompletionBody
import com.quanerex.android.meliuser.registration.data.model.RMUCompletionResponse
import com.quanerex.android.meliuser.registration.data.model.RMUCreationResponse
import com.quanerex.android.meliuser.registration.data.model.RMUResumeResponse
import com.quanerex.android.meliuser.registration.data.model.RMUUpdateStepBody
import com.quanerex.android.meliuser.registration.data.model.RMUUpdateStepResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface RegistrationService {
    @POST("registration")
    suspend fun createRegistration(
        @Header("X-Attestation-Token") attestationToken: String?,
        @Body attemptCreationBody: RMUAttemptCreationBody
    ): RMUCreationResponse

    @POST("registration/resume")
    suspend fun resumeRegistration(
        @Header("x-registration-id") registrationId: String,
        @Header("X-Attestation-Token") attestationToken: String?,
        @Body attemptContinueBody: RMUAttemptResumeBody
    ): RMUResumeResponse

    /**
     * With encoded = true, stepId is inserted as given. The caller must pass an id that is already
     * URL-encoded, and a slash in it adds a path segment.
     */
    @PUT("registration/steps/{step_id}")
    suspend fun updateStep(
        @Header("x-registration-id") registrationId: String,
        @Path("step_id", encoded = true) stepId: String,
        @Header("X-Attestation-Token") attestationToken: String?,
        @Body updateStepBody: RMUUpdateStepBody
    ): RMUUpdateStepResponse

    @POST("registration/completion")
    suspend fun completeRegistration(
        @Header("x-registration-id") registrationId: String,
        @Header("X-Attestation-Token") attestationToken: String?,
        @Body attemptCompletionBody: RMUCompletionBody
    ): RMUCompletionResponse
}
