/*
 * Closed set of error-button actions: finish with a string payload, or dismiss, so a `when` over
 * it needs no else branch.
 */
package com.mercadopago.android.isp.point.mpoc.tte.model.errors.actions

sealed class ErrorAction {

    data class Finish(val data: String) : ErrorAction()
    object DismissAction : ErrorAction()
}
