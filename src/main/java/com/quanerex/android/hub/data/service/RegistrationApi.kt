/*
 * Declares the Retrofit endpoints of the registration flow, each a suspend function that sends one
 * request body and returns its parsed response model. Every call takes an optional
 * X-Attestation-Token header. The resume, step update and completion calls also name the attempt
 * through the x-registration-id header, while creation, cross-resume completion and the valve
 * request carry no such id.
 */
package com.quanerex.android.hub.data.service

import com.quanerex.android.hub.data.model.NavigationLinks
import com.quanerex.android.hub.data.model.RegistrationAttemptCreationBody
import com.quanerex.android.hub.data.model.RegistrationAttemptCrossResumeBody
import com.quanerex.android.hub.data.model.RegistrationAttemptResumeBody
import com.quanerex.android.hub.data.model.RegistrationCompletionBody
import com.quanerex.android.hub.data.model.RegistrationCompletionResponse
import com.quanerex.android.hub.data.model.RegistrationCreationResponse
import com.quanerex.android.hub.data.model.RegistrationCrossResumeResponse
import com.quanerex.android.hub.data.model.RegistrationResumeResponse
import com.quanerex.android.hub.data.model.RegistrationUpdateStepBody
import com.quanerex.android.hub.data.model.RegistrationUpdateStepResponse
import com.quanerex.android.hub.data.model.RegistrationValveBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface RegistrationApi {

    /**
     * When attestationToken is null, Retrofit leaves the header out rather than sending an empty
     * value; the same holds for every endpoint here.
     */
    @POST("registration/resume")
    suspend fun resumeRegistration(
        @Header("x-registration-id")registrationId: String,
        @Header("X-Attestation-Token") attestationToken: String?,
        @Body body: RegistrationAttemptResumeBody,
    ): RegistrationResumeResponse

    @POST("registration/cross_resume/complete")
    suspend fun completeCrossResume(
        @Header("X-Attestation-Token") attestationToken: String?,
        @Body crossResumeBody: RegistrationAttemptCrossResumeBody
    ): RegistrationCrossResumeResponse

    /**
     * Unlike the other calls, this one answers with NavigationLinks rather than a registration
     * response model.
     */
    @POST("registration/valve")
    suspend fun requestValve(
        @Header("X-Attestation-Token") attestationToken: String?,
        @Body valveBody: RegistrationValveBody
    ): NavigationLinks

    /**
     * Because the path is marked encoded, stepId is inserted without URL-encoding, so a slash
     * inside it adds extra path segments.
     */
    @PUT("registration/steps/{step_id}")
    suspend fun updateStep(
        @Header("x-registration-id") registrationId: String,
        @Path("step_id", encoded = true) stepId: String,
        @Header("X-Attestation-Token") attestationToken: String?,
        @Body updateStepBody: RegistrationUpdateStepBody
    ): RegistrationUpdateStepResponse

    /**
     * This is the one call whose response carries no request id header of its own, so it can run
     * before any attempt id is known.
     */
    @POST("registration")
    suspend fun createRegistration(
        @Header("X-Attestation-Token") attestationToken: String?,
        @Body attemptCreateBody: RegistrationAttemptCreationBody
    ): RegistrationCreationResponse

    @POST("registration/completion")
    suspend fun completeRegistration(
        @Header("x-registration-id") registrationId: String,
        @Header("X-Attestation-Token") attestationToken: String?,
        @Body completeBody: RegistrationCompletionBody
    ): RegistrationCompletionResponse
}
