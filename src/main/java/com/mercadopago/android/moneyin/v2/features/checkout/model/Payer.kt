/*
 * Describes who pays: the email is required, while the names and identification may be null.
 */
package com.mercadopago.android.moneyin.v2.features.checkout.model

import android.support.annotation.Keep

@Keep
data class Payer(
    val firstName: String?,
    val lastName: String?,
    val email: String,
    val identification: Identification?
)
