/*
 * Holds a reverse reply's id, which defaults to null when absent.
 */
package com.mercadopago.selling.payment.plugin.reverse.data.remote.response

internal data class ReverseResponse(
    val id: Long? = null
)
