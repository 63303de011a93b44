/*
 * Failures held in the UI state; a failed country load carries the text to show.
 */
package com.quanerex.android.mercadopago_login.login.siteselectioncompose.state

sealed class SiteSelectionError {

    data class LoadCountriesFailed(val message: String) : SiteSelectionError()
}
