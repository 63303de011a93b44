package com.quanerex.android.mp_home.home.presentation.ui.navbar.component.cardmessage

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

// Supplies the clickable modifier used when the card has a tap action.
internal class CardMessageClickAction(
    private val properties: CardMessageProperties
) : () -> Modifier {
    /**
     * CardMessage adds this modifier only when onClick is non-null, so the whole card becomes the
     * tap target.
     */
    override fun invoke(): Modifier =
        Modifier.clickable { properties.onClick?.invoke() }
}
