/*
 * Pairs an icon reference with a label; either may be null.
 */
package com.mercadopago.android.cashin.payer.v2.data.dtos.components

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class IconLabelComponentDTO(
    val icon: String?,
    val label: String?
)
