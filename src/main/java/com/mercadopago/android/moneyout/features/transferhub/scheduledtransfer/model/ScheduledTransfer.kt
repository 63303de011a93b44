/*
 * Holds one scheduled transfer as immutable data: display fields, plus an optional nested Account
 * whose Owner carries an Identification. The same Identification type is also held directly on the
 * transfer, where it may be null.
 */
package com.mercadopago.android.moneyout.features.transferhub.scheduledtransfer.model

import android.support.annotation.Keep

@Keep
data class ScheduledTransfer(
    val id: String,
    val datePaid: String,
    val amount: Double,
    val currencySymbol: String,
    val account: Account?,
    val holder: String,
    val iconUrl: String?,
    val deeplink: String,
    val identification: Account.Owner.Identification?,
    val initials: String
) {

    /**
     * Unlike account and identification on the transfer itself, the owner and its identification
     * here are non-null.
     */
    @Keep
    data class Account(
        val owner: Owner,
        val bankName: String,
        val agency: String,
        val number: String,
        val type_name: String,
        val type_id: String,
        val bankId: String
    ) {
        @Keep
        data class Owner(
            val name: String,
            val identification: Identification
        ) {
            @Keep
            data class Identification(
                val number: String,
                val type: String
            )
        }
    }
}
