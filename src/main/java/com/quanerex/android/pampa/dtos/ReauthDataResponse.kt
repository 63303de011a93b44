/*
 * Reauth payload holding one required operation id, read from the JSON key operation_id into opId.
 */
package com.quanerex.android.pampa.dtos

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class ReauthDataResponse(
    @SerializedName("operation_id") val opId: String
) : Parcelable
