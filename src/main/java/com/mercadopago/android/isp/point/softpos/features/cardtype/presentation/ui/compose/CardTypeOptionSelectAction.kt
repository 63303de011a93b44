/*
 * Binds one CardOption to the selection callback, giving a no-argument click handler that always
 * reports that same option.
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.ui.compose

import com.mercadopago.android.isp.point.softpos.commons.domain.model.CardOption

internal class CardTypeOptionSelectAction(
    private val onOptionSelected: (CardOption) -> Unit,
    private val option: CardOption,
) : () -> Unit {

    override operator fun invoke() {
        onOptionSelected(option)
    }
}
