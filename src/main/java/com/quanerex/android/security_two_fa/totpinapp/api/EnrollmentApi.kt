/*
 * Declares the Retrofit HTTP endpoints for enrolling a TOTP in-app authenticator, each as a
 * suspend call whose decoded body may be null. startEnrollment and notifyScan yield a
 * TransactionId, the two create calls yield an Enrollment, and verifyEnrollment and
 * abortEnrollment yield a TransactionCode. Paths are relative, so they resolve against the base
 * URL of the Retrofit instance that builds this interface.
 */
package com.quanerex.android.security_two_fa.totpinapp.api

import com.quanerex.android.security_two_fa.totpinapp.model.Enrollment
import com.quanerex.android.security_two_fa.totpinapp.model.ReauthenticationId
import com.quanerex.android.security_two_fa.totpinapp.model.Transaction
import com.quanerex.android.security_two_fa.totpinapp.model.TransactionCode
import com.quanerex.android.security_two_fa.totpinapp.model.TransactionId

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface EnrollmentApi {

    /**
     * Starts enrollment for a signed-in caller; only the access token and user agent are sent,
     * with no request body.
     */
    @POST(POST_START_ENROLLMENT_MODAl_SLOT)
    suspend fun startEnrollment(
        @Header(HEADER_AUTHORIZATION) accessToken: String,
        @Header(HEADER_USER_AGENT) userAgent: String
    ): TransactionId?

    @POST(POST_ENROLLMENT_MODAl_SLOT)
    suspend fun createEnrollmentUnauthenticated(
        @Header(HEADER_USER_AGENT) userAgent: String,
        @Body body: Transaction,
        @Query(SITE_ID_PARAM) siteId: String
    ): Enrollment?

    @POST(POST_ENROLLMENT_MODAl_SLOT)
    @JvmSuppressWildcards
    suspend fun createEnrollment(
        @Header(HEADER_AUTHORIZATION) accessToken: String,
        @Header(HEADER_USER_AGENT) userAgent: String,
        @Header(HEADER_REAUTH_TOKEN) reauthToken: String?,
        @Body body: Transaction,
        @Query(SITE_ID_PARAM) siteId: String,
    ): Enrollment?

    @PUT(POST_ENROLLMENT_MODAl_SLOT_WITH_ID)
    suspend fun verifyEnrollment(
        @Header(HEADER_USER_AGENT) userAgent: String,
        @Header(HEADER_VERIFICATION_CODE) verificationCode: String,
        @Path(PATH_ENROLLMENT_ID) enrollmentId: String,
        @Query(SITE_ID_PARAM) siteId: String
    ): TransactionCode?

    @POST(POST_ABORT_ENROLLMENT_MODAl_SLOT)
    suspend fun abortEnrollment(
        @Query(TRANSACTION_ID_PARAM) transactionId: String,
        @Query(DEVICES_FSUUID) deviceId: String,
    ): TransactionCode?

    @POST(POST_ON_SCAN_ENROLLMENT_MODAl_SLOT)
    @JvmSuppressWildcards
    suspend fun notifyScan(
        @Header(HEADER_AUTHORIZATION) accessToken: String,
        @Header(HEADER_USER_AGENT) userAgent: String,
        @Header(HEADER_REAUTH_TOKEN) reauthToken: String?,
        @Body body: ReauthenticationId?
    ): TransactionId?

    companion object {
        private const val POST_START_ENROLLMENT_MODAl_SLOT =
            "authenticators/totp_in_app/enrollment/start"
        // The path already holds platform_id, so the site_id query added by callers is appended
        // after it, giving for example enrollment?platform_id=mp&site_id=X.
        private const val POST_ENROLLMENT_MODAl_SLOT =
            "authenticators/totp_in_app/enrollment?platform_id=mp"
        private const val POST_ENROLLMENT_MODAl_SLOT_WITH_ID =
            "authenticators/totp_in_app/enrollment/{enrollmentId}?platform_id=mp"
        private const val POST_ABORT_ENROLLMENT_MODAl_SLOT =
            "authenticators/totp_in_app/enrollment/abort"
        private const val POST_ON_SCAN_ENROLLMENT_MODAl_SLOT =
            "authenticators/totp_in_app/enrollment/on_scan"
        private const val HEADER_AUTHORIZATION = "Authorization"
        private const val HEADER_VERIFICATION_CODE = "X-Verification-Code"
        private const val HEADER_REAUTH_TOKEN = "X-Reauth-Token"
        private const val HEADER_USER_AGENT = "User-Agent"
        private const val PATH_ENROLLMENT_ID = "enrollmentId"
        private const val SITE_ID_PARAM = "site_id"
        private const val DEVICES_FSUUID = "fsuuid"
        private const val TRANSACTION_ID_PARAM = "transaction_id"
    }
}
