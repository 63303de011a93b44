/*
 * Pairs a store's open flag with the text variants shown for that status.
 */
package com.mercadopago.android.cashin.payer.v1.map.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class StoreStatus(
    val texts: StoreStatusText,
    val isOpen: Boolean
)
