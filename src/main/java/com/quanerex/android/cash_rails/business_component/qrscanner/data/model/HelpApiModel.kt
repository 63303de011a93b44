/*
 * Help entry held by HeaderApiModel, with a deeplink string, an icon string and tracking data,
 * each of which may be null.
 */
package com.quanerex.android.cash_rails.business_component.qrscanner.data.model

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class HelpApiModel(
    val deeplink: String?,
    val icon: String?,
    val track: TrackApiModel?
)
