/*
 * Sets up the card removal screen on the shared Flox screen base, giving it a crash context label
 * and a path-like access token.
 */
package com.quanerex.android.cardsnfcwallets.flows.cardremove.view

import com.quanerex.android.cardsnfcwallets.flows.BaseFloxActivity

class CardRemoveActivity : BaseFloxActivity() {
    override fun getCrashContext(): String = CRASH_NAME
    override fun getAccessToken(): String = "cards/wrapper/3rd-wallets/v2/hub/configuration/remove-card"

    companion object {
        private const val CRASH_NAME = "cards_cardsnfcwallets_card_remove"
    }
}
