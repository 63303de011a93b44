/*
 * Retrofit declaration of the call that dismisses one pending item, answering with the updated
 * section or null.
 */
package com.quanerex.android.pendingscontainer.api

import androidx.annotation.Keep
import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.pendingscontainer.response.PendingsSectionResponse
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST

interface PendingsApi {

    /**
     * Retrofit puts referenceId into the endpoint path, so a null referenceId makes the request
     * fail before sending, while a null header argument leaves that header out; the remaining five
     * values travel as x- headers.
     */
    @Authenticated
    @POST(PENDING_DISMISS_ENDPOINT)
    suspend fun dismissPendingItem(
        @Header("x-bu") businessUnit: String?,
        @Header("x-bu-line") businessLine: String?,
        @Header("x-flow") flow: String?,
        @Header("x-subflow") subflow: String?,
        @Path("referenceId") referenceId: String?,
        @Header("x-section-id") sectionId: String?
    ): PendingsSectionResponse?

    @Keep
    companion object {
        const val PENDING_DISMISS_ENDPOINT = "home/pendings/{referenceId}/dismiss"
    }
}
