/*
 * Loads card data for an external payment app through a tokenization service and wraps the outcome
 * in CardDataResult, so callers branch on Success or Error instead of catching exceptions. The
 * service can be injected, and when none is passed the companion builds one from a RestClient that
 * has a converter factory added.
 */
package com.quanerex.android.nfcpushprovisioning.core.base.networking.repository

import com.quanerex.android.nfcpushprovisioning.core.base.model.ExternalPaymentApp
import com.quanerex.android.nfcpushprovisioning.core.base.networking.repository.model.CardDataResult
import com.quanerex.android.nfcpushprovisioning.core.base.networking.service.TokenizationService
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.converter.RestClientConverters

class CardDataRepositoryImpl(
    private val service: TokenizationService = createDefaultService()
) : NetworkingContract {

    override suspend fun loadCardData(externalPaymentApp: ExternalPaymentApp): CardDataResult =
        try {
            // The app's name is sent as the wallet identifier, together with the fixed string
            // "prod", so changing that name changes the request.
            val wallet = externalPaymentApp.name
            CardDataResult.Success(service.getCardData(wallet, "prod"))
        } catch (e: Exception) {
            CardDataResult.Error(e)
        }

    private companion object {
        private fun createDefaultService(): TokenizationService {
            val endpoint = "https://api.wallet-provider.example/cards/wrapper/3rd-wallets/"
            val builder = RestClient.createBuilder(endpoint)
            builder.addConverterFactory(RestClientConverters.createConverterFactory())

            return builder.createService(TokenizationService::class.java)
        }
    }
}
