/*
 * Redirect inside the polling payload, made of a cleanStack flag, a deeplink string and tracking
 * data, each of which may be null.
 */
package com.quanerex.android.cash_rails.business_component.polling.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class RedirectApiModel(
    val cleanStack: Boolean?,
    val deeplink: String?,
    val tracks: TrackApiModel?
)
