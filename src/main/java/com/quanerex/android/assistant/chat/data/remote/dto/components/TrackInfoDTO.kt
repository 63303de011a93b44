/*
 * Parcelable, @Model-annotated data holder: a nullable path defaulting to an empty string, untyped
 * event data written as raw parcel values, and a string-to-string experiments map.
 */
package com.quanerex.android.assistant.chat.data.remote.dto.components

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Model
@Parcelize
public data class TrackInfoDTO constructor(
    val path: String? = "",
    val eventData: Map<String, @RawValue Any>? = null,
    val experiments: HashMap<String, String>? = null
) : Parcelable
