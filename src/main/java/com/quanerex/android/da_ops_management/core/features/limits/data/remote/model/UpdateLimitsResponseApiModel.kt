/*
 * Response to a limits update, holding an optional deeplink; Parcelable so it can be passed in a
 * Bundle.
 */
package com.quanerex.android.da_ops_management.core.features.limits.data.remote.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateLimitsResponseApiModel(
    val deeplink: String?
) : Parcelable
