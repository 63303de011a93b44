package com.mercadopago.payment.flow.fcu.core.vo

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One card type offered in the card type chooser: which type it is ([id]), the text shown under
 * it ([description]), its picture ([image]) and whether it is offered at all ([isVisible]).
 */
data class CardType(
    val id: CardTypeEnum,
    @StringRes val description: Int,
    @DrawableRes val image: Int,
    val isVisible: Boolean = true,
)
