/*
 * Builds the card status handler that matches an external payment app. Each call creates a new
 * repository and token requester, which only the chosen handler receives. Samsung Pay and Google
 * Pay get handlers with their own listener and a preferences storage built on the given context.
 * Any other app gets an unsupported handler that is given the app value.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.status.handlers

import android.content.Context
import com.quanerex.android.nfcpushprovisioning.core.base.model.ExternalPaymentApp
import com.quanerex.android.nfcpushprovisioning.core.base.networking.repository.CardDataRepositoryImpl
import com.quanerex.android.nfcpushprovisioning.core.card.cardInfoPrefs.CardInfoPrefsStorage
import com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.gpay.GPayCardStatusHandler
import com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.gpay.listener.GPayCardStatusListener
import com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.spay.SPayCardStatusHandler
import com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.spay.listener.SPayTokenListener
import com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.unsupported.UnsupportedCardStatusHandler
import com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.wrapper.TokenRequester
import com.quanerex.android.nfcpushprovisioning.core.card.verification.TokenStateUpdateHandler
import com.quanerex.android.nfcpushprovisioning.core.card.verification.service.TokenStateServiceImpl

/**
 * The context is kept only to build a CardInfoPrefsStorage for each supported handler.
 */
class CardStatusHandlerFactory(private val context: Context) {
    fun createHandler(externalPaymentApp: ExternalPaymentApp): CardStatusHandler {
        // These are created inside the method, so handlers from separate calls never share the
        // same repository or requester instance.
        val cardDataRepository = CardDataRepositoryImpl()
        val tokenRequester = TokenRequester()
        return when (externalPaymentApp) {
            ExternalPaymentApp.SAMSUNG_PAY -> {
                SPayCardStatusHandler(
                    cardDataRepository,
                    tokenRequester,
                    SPayTokenListener(),
                    CardInfoPrefsStorage(context)
                )
            }
            // Only the Google Pay handler also gets a TokenStateUpdateHandler, which it uses for
            // the identity verification follow-up.
            ExternalPaymentApp.GOOGLE_PAY -> {
                GPayCardStatusHandler(
                    cardDataRepository,
                    tokenRequester,
                    GPayCardStatusListener(),
                    TokenStateUpdateHandler(TokenStateServiceImpl()),
                    CardInfoPrefsStorage(context)
                )
            }
            else -> UnsupportedCardStatusHandler(externalPaymentApp)
        }
    }
}
