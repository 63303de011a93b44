/*
 * Updates the automatic Pix maximum amount for one authorization by building an authenticated REST
 * client for MaxAmountApi, preparing the updatePreferences call and executing it through
 * safeExecuteWithoutRedirect, which turns the outcome into a Result.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.repository

import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.common.networking.safeExecuteWithoutRedirect
import com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.domain.MaxAmountRequest
import com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.domain.MaxAmountResponse
import com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.provider.HostManagerProvider
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo

class UpdateMaxAmountRepository(
    private val provider: HostManagerProvider = HostManagerProvider(),
) {
    /**
     * The suspend function returns whatever Result safeExecuteWithoutRedirect produces, so success
     * and failure handling both come from that helper.
     */
    suspend fun updateMaxAmount(
        authorizationId: String,
        request: MaxAmountRequest,
        trackingInfo: TrackingInfo
    ): Result<MaxAmountResponse> {
        // A new client and service are built on every call, with authentication enabled.
        val api = ServiceFactory.buildRestClient(
            serviceClass = MaxAmountApi::class.java,
            baseUrl = "https://api.payments.example/mobile/single-player/sp_wrapper_recurrent/",
            withAuth = true,
        ).createService(MaxAmountApi::class.java)

        // Only prepares the call; nothing is sent until the next line runs it.
        val call = api.updatePreferences(authorizationId, request)
        return call.safeExecuteWithoutRedirect(trackingInfo)
    }
}
