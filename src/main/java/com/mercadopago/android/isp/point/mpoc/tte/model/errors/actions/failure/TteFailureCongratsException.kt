/*
 * Wraps a TteFailure in an Exception so its title and text pass through throw and catch.
 */
package com.mercadopago.android.isp.point.mpoc.tte.model.errors.actions.failure

data class TteFailureCongratsException(
    val error: TteFailure
) : Exception()
