/*
 * Models the header's help action as a deeplink, an icon and tracking data, each of which may be
 * null.
 */
package com.quanerex.android.cash_rails.business_component.qrscanner.domain.model

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Keep stops R8 or ProGuard from removing or renaming this class.
 */
@Keep
@Model
internal data class HelpDomain(
    val deeplink: String?,
    val icon: String?,
    val track: TrackDomain?
)
