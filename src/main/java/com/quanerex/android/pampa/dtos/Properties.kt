/*
 * Name with an untyped value; RawValue makes Parcelize write that value through Parcel.writeValue
 * at runtime.
 */
package com.quanerex.android.pampa.dtos

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Model
@Parcelize
data class Properties(
    val name: String?,
    val value: @RawValue Any?
) : Parcelable
