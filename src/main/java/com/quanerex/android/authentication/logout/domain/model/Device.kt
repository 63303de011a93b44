/*
 * Parcelable device identity serialized under the ftid and id keys, where either value may be
 * null.
 */
package com.quanerex.android.authentication.logout.domain.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class Device(
    @SerializedName("ftid") val ftId: String?,
    @SerializedName("id") val id: String?
) : Parcelable
