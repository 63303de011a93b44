/*
 * One-off commands the view model sends to the fragment for loading, navigation, redirects and the
 * offline button case, as opposed to persistent screen state.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.capcheck

import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs

internal sealed class DomiCapCheckUiEffect {

    object ButtonDisabledUiEffect : DomiCapCheckUiEffect()
    object NavigateBackUiEffect : DomiCapCheckUiEffect()
    object HideLoadingUiEffect : DomiCapCheckUiEffect()
    object ShowLoadingUiEffect : DomiCapCheckUiEffect()

    data class NavigateToDeeplinkUiEffect(val deeplinkAttrs: DeeplinkAttrs) :
        DomiCapCheckUiEffect()

    data class RedirectUiEffect(val url: String) : DomiCapCheckUiEffect()
}
