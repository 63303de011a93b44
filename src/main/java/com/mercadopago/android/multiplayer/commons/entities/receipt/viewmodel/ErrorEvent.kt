/*
 * Failure outcome of a receipt request, with an optional error code and detail.
 */
package com.mercadopago.android.multiplayer.commons.entities.receipt.viewmodel

data class ErrorEvent(val error: Int?,
                      val detail: String?) : ReceiptEvent {

    override fun toString(): String = "Error(error=$error, detail=$detail)"
}
