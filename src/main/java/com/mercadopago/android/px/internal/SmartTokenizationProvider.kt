/*
 * Builds a tokenization client once, on first use, from the repository's payment settings,
 * tracking ids, product id and the current access token. The lazy block first gathers these into a
 * data model of configuration, CVV validation data and session parameters, then maps that model
 * into a TokenizationConfig and builds the client. Callers reach the client only through the
 * public getter, so they all share one instance per provider.
 */
package com.mercadopago.android.px.internal

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.smarttokenization.core.TokenizationClient
import com.quanerex.android.smarttokenization.core.TokenizationConfig
import com.quanerex.android.smarttokenization.core.model.CvvValidationModel
import com.mercadopago.android.px.internal.datasource.SmartTokenizationRepository
import com.mercadopago.android.px.internal.datasource.SmartTokenizationRepository.SmartTokenizationDM
import com.mercadopago.android.px.internal.datasource.SmartTokenizationRepository.SmartTokenizationSessionParametersDM

class SmartTokenizationProvider(
    private val applicationContext: Context,
    private val smartTokenizationRepository: SmartTokenizationRepository
) {

    /**
     * Initialize TokenizationClient Engine
     */
    private val smartTokenizationEngine: TokenizationClient by lazy {
        // Payer id falls back to the authenticated user id when the preference has none, and a
        // missing operation type becomes an empty string.
        val paymentSettings = smartTokenizationRepository.paymentSettings
        SmartTokenizationDM(
            paymentSettings.configuration,
            CvvValidationModel(
                paymentSettings.checkoutPreference.marketplace,
                (paymentSettings.checkoutPreference.payer.id ?: AuthenticationFacade.getUserId()).toString(),
                listOf(paymentSettings.checkoutPreference.collectorId.toString()),
                paymentSettings.site.id,
                paymentSettings.checkoutPreference.totalAmount,
                paymentSettings.checkoutPreference.operationType ?: "",
                paymentSettings.checkoutPreference.isBinaryMode
            ),
            SmartTokenizationSessionParametersDM(
                // Without a preference client id, an empty source keeps it empty; otherwise the default one is used
                paymentSettings.checkoutPreference.clientId
                    ?: if (smartTokenizationRepository.clientIdSource == "") "" else "YOUR_CLIENT_ID",
                smartTokenizationRepository.trackingRepository.sessionId,
                smartTokenizationRepository.trackingRepository.flowId,
                AuthenticationFacade.getAccessToken(),
                smartTokenizationRepository.productIdProvider.productId,
                paymentSettings.publicKey
            )
        ).run {
            // The public key is passed only when the configuration enables public key
            // tokenization; otherwise null goes in its place.
            TokenizationConfig(
                applicationContext,
                smartTokenizationParameters.sessionId,
                smartTokenizationParameters.flowId,
                smartTokenizationParameters.productId,
                "",
                if (configuration.isPublicKeyTokenization) smartTokenizationParameters.publicKey else null,
                smartTokenizationParameters.clientId
            ).apply {
                // Inside apply, plain this is the config, so this@run is needed to read the CVV
                // model from the data model.
                this.cvvValidationModel = this@run.cvvValidationModel
            }.build()
        }
    }

    /**
     * The first read runs the lazy block, which Kotlin's default lazy guards with a lock; later
     * reads return the same client.
     */
    val smartTokenizationEngineInstance get() = smartTokenizationEngine
}
