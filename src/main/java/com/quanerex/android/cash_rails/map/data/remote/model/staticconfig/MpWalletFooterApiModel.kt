/*
 * Holds two nullable strings, odr and accessibilityText; @Keep keeps the class and fields from
 * being removed or renamed by code shrinking.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.staticconfig

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class MpWalletFooterApiModel(
    val odr : String?,
    val accessibilityText : String?,
)
