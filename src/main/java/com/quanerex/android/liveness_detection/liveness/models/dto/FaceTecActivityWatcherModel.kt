/*
 * Pairs an on/off flag with a Long interval, defaulting to off and zero; Parcelize generates its
 * parcel code.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto

import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@KeepName
@Parcelize
class FaceTecActivityWatcherModel(
    var enabled: Boolean = false,
    var interval: Long = 0L
) : Parcelable
