/*
 * Fetches the amount-screen model for a flow and a given screen configuration through one remote
 * call, returning the raw Retrofit response.
 */
package com.quanerex.android.amountscreen.data

import com.quanerex.android.amountscreen.data.remote.AmountScreenRemoteService
import com.quanerex.android.amountscreen.model.AmountScreenConfig
import com.quanerex.android.amountscreen.model.AmountScreenModel
import retrofit2.Response

class ScreenConfigurationV2Fetch(
    private val remoteService: AmountScreenRemoteService,
    private val flow: String,
    private val screenConfig: AmountScreenConfig
) {

    /**
     * Unlike the store call, this sends no config id, and "production" is the first argument.
     */
    suspend operator fun invoke(): Response<AmountScreenModel> =
        remoteService.getConfigV2(
            "production",
            flow,
            screenConfig
        )
}
