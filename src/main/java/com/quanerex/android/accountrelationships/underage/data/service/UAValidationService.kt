package com.quanerex.android.accountrelationships.underage.data.service

import com.quanerex.android.accountrelationships.underage.data.model.UAValidationBody
import com.quanerex.android.accountrelationships.underage.data.model.UAValidationResponse
import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * A Retrofit service for handling non-blocking API requests for UA Validation.
 * This service interacts with the backend APIs to manage the underage validation.
 */
internal interface UAValidationService {

    /**
     * Redirects the responsible user of an under age validation.
     *
     * @param underAgeValidationId The identifier of the under age validation.
     * @param responsibleValidationId The responsible validation identifier to make the request with.
     * @param body The UAValidationBody containing the necessary information for the redirect.
     * @param clientType The client type.
     * @param os The OS.
     * @param platform The platform.
     * @param siteId The site ID.
     * @return The UAValidationResponse object containing the result of the redirect.
     */
    @POST("/under_age_validation/{under_age_validation_id}/responsible/{responsible_validation_id}/redirect")
    @Authenticated
    suspend fun redirectResponsible(
        @Path("under_age_validation_id", encoded = true) underAgeValidationId: String,
        @Path("responsible_validation_id", encoded = true) responsibleValidationId: String,
        @Body body: UAValidationBody,
        @Header("x-rec-trace-client-type") clientType: String,
        @Header("x-rec-trace-os") os: String,
        @Header("x-rec-trace-platform") platform: String,
        @Header("x-rec-trace-site") siteId: String
    ): UAValidationResponse

}
