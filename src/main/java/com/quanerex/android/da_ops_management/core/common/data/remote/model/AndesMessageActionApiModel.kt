/*
 * Parcelable message action; label is required, while deeplink and tracking data may be null.
 */
package com.quanerex.android.da_ops_management.core.common.data.remote.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
internal data class AndesMessageActionApiModel(
    val label: String,
    val deeplink: String?,
    val track: TrackApiModel?
) : Parcelable
