package com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.restclient.model.RestClientResult
import com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.domain.SFBModel
import retrofit2.http.i
import retrofit2.http.o

internal interface SFBFixBindingService {

    /**
     * Suspends until the call completes. attestationToken is nullable, so the request can be made
     * without one.
     */
    @o("sessions/mobile/binding/fix_session")
    @Authenticated(promptLogin = false)
    suspend fun fixSession(@i("x-site-id") siteId: String, @i("Attestation-Token") attestationToken: String?): RestClientResult<SFBModel>

}
