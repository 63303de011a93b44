/*
 * Holds header texts for brands and stores, each paired with its own accessibility text.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.staticconfig

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class HeaderMessageApiModel(
    val brands: String?,
    val brandsAccessibilityText: String?,
    val stores: String?,
    val storesAccessibilityText: String?
)
