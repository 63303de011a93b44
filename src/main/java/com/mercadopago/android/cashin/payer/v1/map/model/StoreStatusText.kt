/*
 * Holds the three strings a store status can show: expanded, collapsed and description-list text.
 */
package com.mercadopago.android.cashin.payer.v1.map.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class StoreStatusText(
    val expanded: String,
    val collapsed: String,
    val descriptionList: String
)
