/*
 * Declares the authenticated Retrofit endpoint that dismisses one pending item by reference id.
 */
package com.quanerex.android.mp.pendings.data.service

import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface PendingApi {

    /**
     * The reference id fills the URL path. Retrofit leaves out headers whose value is null, while
     * a null path value fails the request.
     */
    @Authenticated
    @POST("home/pendings/{referenceId}/dismiss")
    suspend fun dismissPending(
        @Header("x-bu") businessUnit: String?,
        @Header("x-bu-line") businessLine: String?,
        @Header("x-flow") flow: String?,
        @Header("x-subflow") subflow: String?,
        @Path("referenceId") referenceId: String?
    ): Response<Unit>
}
