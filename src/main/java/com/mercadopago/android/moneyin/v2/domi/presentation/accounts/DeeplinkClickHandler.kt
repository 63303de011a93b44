/*
 * Function object that, when invoked with a deeplink, sends the owning fragment a
 * GoToDeeplinkUiEvent with the fragment's current isOnline value; the deeplinkType chosen at
 * construction does not change what is sent.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accounts

import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs

class DeeplinkClickHandler(
    val fragment: DomiAccountsFragment,
    val deeplinkType: Int
) : (DeeplinkAttrs) -> Unit {

    companion object {
        private const val FOOTER_BUTTON_TYPE = 0
    }

    override fun invoke(deeplink: DeeplinkAttrs) {
        when (deeplinkType) {
            FOOTER_BUTTON_TYPE -> {
                fragment.emitUiEvent(UiEvent.GoToDeeplinkUiEvent(fragment.isOnline, deeplink))
            }
            else -> {
                fragment.emitUiEvent(UiEvent.GoToDeeplinkUiEvent(fragment.isOnline, deeplink))
            }
        }
    }
}
