/*
 * Lists the one-shot actions the other-fortnightly screen can be told to perform: close, go back,
 * or open a deeplink described by DeeplinkAttrs.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.otherfortnightly

import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs

internal sealed class DomiOtherFortnightlyUiEffect {

    object CloseUiEffect : DomiOtherFortnightlyUiEffect()

    object BackUiEffect : DomiOtherFortnightlyUiEffect()

    data class NavigateToDeeplinkUiEffect(
        val deeplinkAttrs: DeeplinkAttrs,
    ) : DomiOtherFortnightlyUiEffect()
}
