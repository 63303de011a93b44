/*
 * Resolves an ExternalPaymentApp from its name without throwing; the class itself only holds the
 * four providers passed to its constructor.
 */
package com.quanerex.android.nfcpushprovisioning.flows.onboarding.modal.repository

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpushprovisioning.core.base.model.ExternalPaymentApp
import com.quanerex.android.nfcpushprovisioning.core.card.add.CardAddSettings
import com.quanerex.android.nfcpushprovisioning.core.card.notifications.NotificationsProvider
import com.quanerex.android.nfcpushprovisioning.core.card.status.CardStatusProvider
import com.quanerex.android.nfcpushprovisioning.core.init.InitProvider

class ModalRepositoryImpl(
    private val initService: InitProvider,
    private val cardStatusService: CardStatusProvider,
    private val cardAdditionService: CardAddSettings,
    private val gPayResultNotifierService: NotificationsProvider
): ModalRepository {

    companion object {
        fun getExternalPaymentApp(name: String): ExternalPaymentApp {

            // valueOf needs the exact, case-sensitive constant name; any other string, such as a
            // lowercase spelling, throws IllegalArgumentException and ends up as UNSUPPORTED.
            return try {
                ExternalPaymentApp.valueOf(name)
            } catch (e: IllegalArgumentException) {
                e.toString()
                // The error is logged as a side effect, and UNSUPPORTED is still returned.
                ExternalPaymentApp.UNSUPPORTED.also {
                    Log.error("getExternalPaymentApp - exception")
                }
            }
        }
    }
}
