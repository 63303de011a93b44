/*
 * Voucher details in the congrats content, holding only an acquirer string.
 */
package com.quanerex.android.instore.selling.pdv.congrats.initializer

data class PdvCongratsVoucherModelContent(
    val acquirer: String
)
