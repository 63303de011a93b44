/*
 * Request body of three required, non-null strings, unlike the fully nullable response model.
 */
package com.quanerex.android.cash_rails.business_component.shortcutmodal.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ShortcutsRequestApiModel(
    val operation: String,
    val brand: String,
    val storeId: String
)
