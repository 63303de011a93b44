/*
 * Declares the authenticated, suspending GET endpoint that returns the swap-block response for a
 * user and site.
 */
package com.quanerex.android.meliuser.blocker.data.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.meliuser.blocker.data.model.SwapFlowResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface SwapFlowService {

    /**
     * Example: userId 7 and siteId a request v1/users/7/sites/a/swapblock.
     */
    @Authenticated
    @GET("v1/users/{userId}/sites/{siteId}/swapblock")
    suspend fun getSwapFlow(@Path("userId") userId: String, @Path("siteId") siteId: String): SwapFlowResponse
}
