/*
 * Parcelable seed-and-alias pair whose Gson keys are fixed by SerializedName, so renaming a
 * property keeps the JSON field names.
 */
package com.quanerex.android.accountrelationships.commons.devicesigning.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ARDeviceSeed(
    @SerializedName("seed")
    val seed: String,
    @SerializedName("alias")
    val alias: String,
) : Parcelable
