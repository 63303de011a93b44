/*
 * Adapts a no-argument callback to a Boolean listener, ignoring the checked value.
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.ui.compose

internal class CardTypeJurosToggleAction(
    private val onToggle: () -> Unit,
) : (Boolean) -> Unit {

    override operator fun invoke(checked: Boolean) {
        onToggle()
    }
}
