/*
 * Declares a Retrofit POST to the session-binding fix endpoint, sending a site id and an optional
 * attestation token as headers and returning an SFBModel inside RestClientResult.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.restclient.model.RestClientResult
import com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.domain.SFBModel
import retrofit2.http.Header
import retrofit2.http.POST

internal interface SFBFixBindingService {

    /**
     * The relative path is resolved against the Retrofit client's base URL, and Retrofit leaves
     * out the Attestation-Token header when attestationToken is null.
     */
    @POST("sessions/mobile/binding/fix_session")
    @Authenticated(promptLogin = false)
    suspend fun fixSession(@Header("x-site-id") siteId: String, @Header("Attestation-Token") attestationToken: String?): RestClientResult<SFBModel>

}
