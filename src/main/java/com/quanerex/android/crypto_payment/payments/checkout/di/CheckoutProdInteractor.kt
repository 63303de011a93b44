/*
 * Fetches a checkout configuration by preference id, filling in the fixed view-client header and
 * the current site id before calling CheckoutApi on the IO dispatcher.
 */
package com.quanerex.android.crypto_payment.payments.checkout.di

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.crypto_payment.payments.checkout.api.CheckoutApi
import com.quanerex.android.crypto_payment.payments.checkout.model.CheckoutConfigResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class CheckoutProdInteractor(val checkoutApi: CheckoutApi) {
    suspend fun getConfig(preferenceId: String): Response<CheckoutConfigResponse> {
        val viewClient = "native"
        // Fails with IllegalArgumentException if no site id is set, before any request is made.
        val siteId = requireNotNull(AuthenticationFacade.getSiteId())
        // The site path segment is always lower-cased, so "MLA" is sent as "mla".
        val lowerCaseSiteId = siteId.lowercase()

        return withContext(Dispatchers.IO) {
            checkoutApi.getCheckoutConfig(
                viewClient,
                lowerCaseSiteId,
                preferenceId
            )
        }
    }
}
