/*
 * Holds nullable account fields; @Keep stops code shrinking from removing or renaming them.
 */
package com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain

import androidx.annotation.Keep

@Keep
data class Account(
    val name: String?,
    val numberType: String?,
    val number: String?,
    val type: String?,
    val agency: String?,
)
