/*
 * Takes the first configured handler that is an NfcEnrollmentHandler and calls flowId on it with a
 * fixed hub id. It does nothing when no such handler is registered.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.nfccard

import com.quanerex.android.cardsnfcwallets.configuration.NfcCardsConfiguration
import com.quanerex.android.cardsnfcwallets.core.NfcEnrollmentHandler

internal suspend fun startEnrollmentAction() {
    val enrollmentHandler =
        NfcCardsConfiguration.handlers.firstNotNullOfOrNull { it.value as? NfcEnrollmentHandler }
    enrollmentHandler?.flowId("cards-nfc-wallets-hub")
}
