/*
 * Session action that initializes the HCE SDK with the given context and then sets the card named
 * by the argument as the default card in the card repository.
 */
package com.quanerex.android.nfcpayments.core.session.login.actions

import android.content.Context
import com.quanerex.android.nfcpayments.core.card.repository.crud.CardCrudRepository
import com.quanerex.android.nfcpayments.core.configurer.sdk.HceSdkManager
import com.quanerex.android.nfcpayments.core.session.action.ParameterizedSessionAction

internal class SetDefaultCardAction(
    private val cardCrudRepository: CardCrudRepository,
    private val context: Context,
) : ParameterizedSessionAction {
    override suspend fun run(argument: String) {
        // Runs on every call, before the default-card update, so the SDK is initialized first each
        // time.
        HceSdkManager.initializeSDK(context)
        cardCrudRepository.setDefaultCard(argument)
    }
}
