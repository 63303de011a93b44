/*
 * Starts adding a card to an external wallet app. It records an analytics event naming the chosen
 * app, then builds a provisioning handler matching that app from the shared dependencies. It
 * returns the handler's result flow, with each emitted result also passed to the result tracker. A
 * new handler is built on every call, and apps other than Samsung Pay and Google Pay get the
 * unsupported handler.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.add

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpushprovisioning.core.base.wrapper.AnalyticsTracker
import com.quanerex.android.nfcpushprovisioning.core.base.model.ExternalPaymentApp
import com.quanerex.android.nfcpushprovisioning.core.card.add.handlers.CardAddDependencies
import com.quanerex.android.nfcpushprovisioning.core.card.add.handlers.CardAddFlowHandler
import com.quanerex.android.nfcpushprovisioning.core.card.add.handlers.GooglePayProvisioningHandlerImpl
import com.quanerex.android.nfcpushprovisioning.core.card.add.handlers.SamsungPayProvisioningHandlerImpl
import com.quanerex.android.nfcpushprovisioning.core.card.add.handlers.UnsupportedPushProvisioningHandler
import com.quanerex.android.nfcpushprovisioning.core.card.add.handlers.listener.CardAddResultHolder
import com.quanerex.android.nfcpushprovisioning.core.card.add.handlers.listener.CardAddSuccessListener
import com.quanerex.android.nfcpushprovisioning.core.card.add.model.AddCardResult
import com.quanerex.android.nfcpushprovisioning.core.card.add.tracking.AddCardTracking
import java.util.Objects
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class CardAdditionServiceImpl(
    val pushProvisioningHandlerFactory: CardAddDependencies,
    val tracker: AddCardTracking
) : CardAddSettings {

    override suspend fun addCardToExternalApp(app: ExternalPaymentApp):
            Flow<AddCardResult> {
        // Track the addition intent for the selected wallet
        val walletName = app.name
        val trackData = mapOf("wallet_name" to walletName)
        Objects.toString(trackData)
        Log.debug("trackAdditionIntent")
        AnalyticsTracker.trackEvent("/cards/nfc/3rd_party/core/card/add", trackData)

        // The run block exposes wrapper and repository from the dependencies so both wallet
        // handlers share them; any other enum value falls to the unsupported handler, which
        // receives only the app.
        val handler: CardAddFlowHandler = pushProvisioningHandlerFactory.run {
            when (app) {
                ExternalPaymentApp.SAMSUNG_PAY -> SamsungPayProvisioningHandlerImpl(
                    wrapper,
                    repository,
                    CardAddResultHolder()
                )

                ExternalPaymentApp.GOOGLE_PAY -> GooglePayProvisioningHandlerImpl(
                    wrapper,
                    repository,
                    CardAddSuccessListener()
                )

                else -> UnsupportedPushProvisioningHandler(app)
            }
        }

        // onEach is lazy: results reach the tracker only while the caller collects the flow, once
        // per emitted result, tagged with the app's name.
        return handler.pushProvision().onEach { tracker.trackResult(it, app.name) }
    }
}
