/*
 * Pairs a card token response with an optional bank account response as a ClabeAction result;
 * toString prints it under the label CardToken.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain

import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.BankAccountResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.CardTokenResponse

internal data class CardTokenResult(
    val cardTokenResponse: CardTokenResponse,
    val bankAccountResponse: BankAccountResponse?
    ) : ClabeAction {

    override fun toString(): String =
        "CardToken(cardTokenResponse=$cardTokenResponse, bankAccountResponse=$bankAccountResponse)"
}
