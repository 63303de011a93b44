/*
 * Wraps a TteError in an Exception so it can pass through throw and catch; equal errors give equal
 * exceptions.
 */
package com.mercadopago.android.isp.point.mpoc.tte.model.errors.actions

data class TttErrorException(
    val error: TteError,
) : Exception()
