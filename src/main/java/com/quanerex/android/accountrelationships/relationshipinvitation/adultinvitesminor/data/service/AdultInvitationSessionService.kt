/*
 * Declares the Retrofit call that creates a session for one adult invitation. The id is inserted
 * into the path as given, because encoded = true stops Retrofit from escaping it. Three trace
 * headers are always sent, and Retrofit leaves out the attestation header when its value is null.
 */
package com.quanerex.android.accountrelationships.relationshipinvitation.adultinvitesminor.data.service

import com.quanerex.android.accountrelationships.commons.data.model.ARCreateSessionResponse
import com.quanerex.android.accountrelationships.relationshipinvitation.adultinvitesminor.data.model.AIMCreateSessionBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface AdultInvitationSessionService {

    @POST("/relationship_invitation/adult_invitation/{adult_invitation_id}/session")
    suspend fun createSession(
        @Path(value = "adult_invitation_id", encoded = true) adultInvitationId: String,
        @Body body: AIMCreateSessionBody,
        @Header("x-rec-trace-client-type") clientType: String,
        @Header("x-rec-trace-os") os: String,
        @Header("x-rec-trace-platform") platform: String,
        @Header("X-Attestation-Token") attestationToken: String?
    ): ARCreateSessionResponse
}
