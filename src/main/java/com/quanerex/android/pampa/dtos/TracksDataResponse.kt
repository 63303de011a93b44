/*
 * Holds a tracking path, defaulting to "generic", plus an optional map of extra values.
 */
package com.quanerex.android.pampa.dtos

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Extras are marked RawValue, so each map value is written with Parcel.writeValue and must be a
 * type Parcel supports.
 */
@Model
@Parcelize
data class TracksDataResponse(val path: String = "generic",val extras: Map<String, @RawValue Any>? = null) : Parcelable
