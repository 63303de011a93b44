/*
 * Holds one agency's id, name and asset reference, kept from shrinking.
 */
package com.mercadopago.android.moneyout.features.cashoutmla.cashoutticket.model

import android.support.annotation.Keep

@Keep
data class Agency(
        val id: String,
        val name: String,
        val asset: String
)
