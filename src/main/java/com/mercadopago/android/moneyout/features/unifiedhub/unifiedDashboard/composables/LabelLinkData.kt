/*
 * Holds a titled link's display data: an optional icon and a click callback that does nothing by
 * default.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.annotation.Keep

import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class LabelLinkData(
    val title: String,
    val icon: String? = null,
    val onClick: () -> Unit = {}
)
