/*
 * Defines the one-off effects the add-account screen can be told to perform: showing a message,
 * leaving through a URL or deeplink, showing one of three steps, reporting a first-step error, and
 * closing, dismissing, loading, finishing or opening help.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.addaccount

import com.mercadopago.android.moneyin.v2.commons.presentation.model.ButtonAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs

sealed class AddAccountUiEffect {
    data class DisplaySnackbarUiEffect(val message: String) : AddAccountUiEffect()
    data class RedirectUiEffect(val url: String) : AddAccountUiEffect()
    data class NavigateToDeepLinkUiEffect(val deeplinkAttrs: DeeplinkAttrs) : AddAccountUiEffect()
    /**
     * Each step effect carries a nullable button, so a step can be shown without one. Only the
     * third step also carries a title.
     */
    data class DisplayStepOneUiEffect(val stepButton: ButtonAttrs?) : AddAccountUiEffect()
    data class DisplayStepTwoUiEffect(val stepButton: ButtonAttrs?) : AddAccountUiEffect()
    data class DisplayStepThreeUiEffect(val stepButton: ButtonAttrs?, val title: String) :
        AddAccountUiEffect()

    data class FirstStepErrorUiEffect(val message: String?) : AddAccountUiEffect()

    object CloseUiEffect : AddAccountUiEffect()
    object DismissUiEffect : AddAccountUiEffect()
    object DisplayLoadingUiEffect : AddAccountUiEffect()
    object FinishUiEffect : AddAccountUiEffect()
    object OpenHelpUiEffect : AddAccountUiEffect()
}
