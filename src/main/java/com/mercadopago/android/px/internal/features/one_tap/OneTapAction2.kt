/*
 * OneTapAction subtypes for an added card with its CardData2, an added bank account with its Uri,
 * and one shared Empty object.
 */
package com.mercadopago.android.px.internal.features.one_tap

import android.net.Uri
import com.mercadopago.android.px.internal.domain.model.CardData2

sealed class OneTapAction2 : OneTapAction() {
    data class CardAdded(val cardData: CardData2) : OneTapAction2()
    data class BankAccountAdded(val uri: Uri) : OneTapAction2()
    object Empty : OneTapAction2()
}
