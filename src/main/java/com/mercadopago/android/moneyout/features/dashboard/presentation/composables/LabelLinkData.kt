/*
 * Holds a link label's title, an optional icon and a click action; by default there is no icon and
 * clicking does nothing.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class LabelLinkData(
    val title: String,
    val icon: String? = null,
    val onClick: () -> Unit = {},
)
