/*
 * Chooses which hub items to draw as a card, based on the wallet app named in the item ids and
 * that app's stored token status. A status of true draws the configured items and false draws the
 * not-configured ones, both through AndesCardDrawer. An unknown app or a missing status returns
 * null.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.view.drawers

import androidx.lifecycle.MutableLiveData
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpushprovisioning.core.base.model.ExternalPaymentApp
import com.quanerex.android.nfcpushprovisioning.core.init.compatibility.CompatibilityFlags
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.content.HubContentDataValuesModel

internal class CardStatusDrawer(
    private val andesCardDrawer: AndesCardDrawer,
    private val tokenStatusValueHolder: CompatibilityFlags
) {
    fun drawForExternalPaymentApp(
        dataValues: ArrayList<HubContentDataValuesModel>,
        viewStateCommand: MutableLiveData<Any>
    ): AndesCard? {
        // Case-sensitive substring match on item ids. Google is checked first, so ids naming both
        // apps resolve to Google Pay.
        val isExternalApp =
            dataValues.any { it.id?.contains("google") ?: false }
        val externalPaymentApp = when {
            isExternalApp -> ExternalPaymentApp.GOOGLE_PAY
            dataValues.any { it.id?.contains("samsung") ?: false } -> ExternalPaymentApp.SAMSUNG_PAY
            else -> {
                Log.error("getExternalPaymentApp")
                ExternalPaymentApp.UNSUPPORTED
            }
        }
        // Items whose status is neither value appear in neither list and are never drawn.
        val configured = ArrayList(dataValues.filter { it.status == CONFIGURED })
        val notConfigured = ArrayList(dataValues.filter { it.status == NOT_CONFIGURED })

        // Token status stored for the detected wallet app; null when unknown
        val cardsAndesRows = when (externalPaymentApp) {
            ExternalPaymentApp.GOOGLE_PAY -> CompatibilityFlags.googlePayTokenStatus
            ExternalPaymentApp.SAMSUNG_PAY -> CompatibilityFlags.samsungPayTokenStatus
            else -> null
        } ?: run {
            // For an unsupported app or an unknown status, this logs and returns null from
            // drawForExternalPaymentApp itself, not just from run.
            Log.error("selectAndDraw")
            return null
        }

        return when {
            // Example: ids google_row and google_switch, both configured, with
            // googlePayTokenStatus true, give a card with both rows. With false, the card is
            // empty.
            cardsAndesRows -> { andesCardDrawer.createCardsView(configured, viewStateCommand) }
            else -> {
                andesCardDrawer.createCardsView(notConfigured, viewStateCommand)
            }
        }
    }

    companion object {
        private const val CONFIGURED = "configured"
        private const val NOT_CONFIGURED = "not_configured"
    }
}
