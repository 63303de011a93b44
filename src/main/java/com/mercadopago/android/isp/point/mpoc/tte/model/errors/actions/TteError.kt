/*
 * Error content holding a title, a message and two buttons, each pairing a label with an
 * ErrorAction.
 */
package com.mercadopago.android.isp.point.mpoc.tte.model.errors.actions

data class TteError(
    val tittle : String,
    val message : String,
    val primaryButton : TteErrorButton,
    val secondaryButton : TteErrorButton
)
