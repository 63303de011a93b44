/*
 * Pairs a button label with the ErrorAction it triggers; toString prints the name TteButtonError
 * rather than the class name.
 */
package com.mercadopago.android.isp.point.mpoc.tte.model.errors.actions

data class TteErrorButton(
    val title : String,
    val action : ErrorAction,
) {
    override fun toString(): String = "TteButtonError(title=$title, action=$action)"
}
