/*
 * Pairs each transfer method with its string value; the empty companion allows companion
 * extensions.
 */
package com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain

enum class TransferMethods(val value: String) {
    PIX("pix_account"),
    TED("ted_account"),
    CVU("cvu"),
    USD_MEP("usd_mep");

    companion object
}
