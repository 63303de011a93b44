/*
 * Binds the card-removal screen to its Flox module name and to a remote path under the wallets hub
 * configuration.
 */
package com.quanerex.android.cardsnfcwallets.flows.cardremove.view

import com.quanerex.android.cardsnfcwallets.flows.BaseFloxActivity

class CardRemoveActivity : BaseFloxActivity() {

    companion object

    override fun getModuleName(): String = "cards_cardsnfcwallets_card_remove"

    override fun getPath(): String = "cards/wrapper/3rd-wallets/v2/hub/configuration/remove-card"
}
