/*
 * Holds a cart retrieval's status, optional error message and cart id; @Keep keeps the class
 * through code shrinking.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.analytics

import androidx.annotation.Keep

@Keep
data class RetrieveCartDataEvent(
    val status: String,
    val errorMessage: String?,
    val cartId: Long
)
