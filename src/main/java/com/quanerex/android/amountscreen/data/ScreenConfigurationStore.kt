/*
 * Stores one amount-screen configuration remotely under a config id and flow; the Retrofit
 * response has no body, so success shows only in its status.
 */
package com.quanerex.android.amountscreen.data

import com.quanerex.android.amountscreen.data.remote.AmountScreenRemoteService
import com.quanerex.android.amountscreen.model.AmountScreenConfig
import retrofit2.Response

class ScreenConfigurationStore(
    private val remoteService: AmountScreenRemoteService,
    private val configId: String,
    private val flow: String,
    private val screenConfig: AmountScreenConfig
) {
    /**
     * Passes "production" as the second argument, after configId.
     */
    suspend operator fun invoke(): Response<Unit> =
        remoteService.storeConfig(
            configId,
            "production",
            flow,
            screenConfig
        )
}
