/*
 * Keeps one shared, nullable Environment in the companion object and uses it to choose which
 * Retrofit client builds PseBankHubApi for the hub request.
 */
package com.mercadopago.android.moneyin.v2.pse.hub.model

import com.quanerex.android.dami_ui_components.network.Environment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PseBankHubProvider {
    companion object {
        /**
         * Shared by all callers; getProvider only reads it.
         */
        private var provider: Environment? = null

        fun getProvider(): Environment? {
            return provider
        }

        // Requests the bank hub for the given amount on the IO dispatcher.
        suspend fun fetchHub(amount: Double) =
            withContext(Dispatchers.IO) {
                // Throws IllegalStateException when provider is null, so a provider must exist
                // before fetchHub runs.
                val current = checkNotNull(provider)
                // FURY uses retrofitFury; every other environment falls back to retrofitMeLi.
                when (current) {
                    Environment.FURY -> current.retrofitFury().create(PseBankHubApi::class.java).fetchHub(amount)
                    else -> current.retrofitMeLi().create(PseBankHubApi::class.java).fetchHub(amount)
                }
            }
    }
}
