/*
 * Maps the serialized names "primary" and "inverse", through Gson's SerializedName, onto the
 * matching BannerProperties.Style exposed as value.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.banner

import androidx.compose.runtime.Immutable
import com.google.gson.annotations.SerializedName

@Immutable
internal enum class BannerStyle(val value: BannerProperties.Style) {
    @SerializedName("primary") PRIMARY(BannerProperties.Style.PRIMARY),
    @SerializedName("inverse") INVERSE(BannerProperties.Style.INVERSE)
}
