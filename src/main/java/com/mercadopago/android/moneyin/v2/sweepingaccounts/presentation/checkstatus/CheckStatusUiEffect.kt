/*
 * One-shot effects the check-status view model emits: close, open a redirect URL, or go back.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.checkstatus

sealed class CheckStatusUiEffect {

    object CloseUiEffect : CheckStatusUiEffect()

    data class RedirectUiEffect(val url: String) : CheckStatusUiEffect()
    object BackUiEffect : CheckStatusUiEffect()
}
