/*
 * Declares a suspending Retrofit call that sends a bodyless POST to the on-scan TOTP in-app
 * enrollment path and returns a nullable DSEnrollment.
 */
package com.quanerex.android.security_two_fa.totpinapp.deviceSigningEnrollment.securitySectionEnrollment.infrastructure.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.reauth_native_adapter.reauth_adapter.data.annotation.ReauthMarker
import com.quanerex.android.security_two_fa.totpinapp.deviceSigningEnrollment.securitySectionEnrollment.data.entities.DSEnrollment
import retrofit2.http.POST

internal interface OnScanEnrollmentService {
    /**
     * The return type is nullable, so callers must handle a null enrollment.
     */
    @ReauthMarker
    @Authenticated
    @POST("/authenticators/totp_in_app/enrollment/on_scan")
    suspend fun startOnScanEnrollment(): DSEnrollment?
}
