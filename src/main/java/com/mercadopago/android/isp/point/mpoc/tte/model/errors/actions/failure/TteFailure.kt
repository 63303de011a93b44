/*
 * Holds a title and an error text, carried by TteFailureCongratsException.
 */
package com.mercadopago.android.isp.point.mpoc.tte.model.errors.actions.failure

data class TteFailure(
    val title: String,
    val error: String
)
