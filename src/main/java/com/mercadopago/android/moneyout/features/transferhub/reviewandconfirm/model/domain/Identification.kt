/*
 * Pairs an identification number with its type, either of which may be null.
 */
package com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain

import androidx.annotation.Keep

@Keep
data class Identification(
    val number: String?,
    val type: String?,
)
