/*
 * Fetches the payment preference through CartService on the provider's io dispatcher, so callers
 * on any dispatcher can suspend on it.
 */
package com.quanerex.android.discounts.payers.checkout.interactor

import com.quanerex.android.discounts.payers.checkout.interactor.service.CartService
import com.quanerex.android.discounts.payers.checkout.models.PreferenceResponse
import com.quanerex.android.discounts.payers.commons.model.Response
import com.quanerex.android.discounts.payers.core.coroutines.DispatcherProvider
import kotlinx.coroutines.withContext

class PreferenceInteractor(
    private val dispatcherProvider: DispatcherProvider,
    private val preferenceApi: CartService
) {
    /**
     * Passes flowInfo and tip to getCart unchanged and returns its Response as it is. The with
     * block only lets io resolve against dispatcherProvider.
     */
    suspend fun getPreference(flowInfo: Map<String, Any>?, tip: String?): Response<out Throwable, PreferenceResponse?> =
        with(dispatcherProvider) {
            withContext(io) {
                preferenceApi.getCart(flowInfo, tip)
            }
        }
}
