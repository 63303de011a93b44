/*
 * Holds one animation entry from a remote payload; Gson fills each field from its JSON key, and
 * any key that is missing leaves that field null.
 */
package com.quanerex.android.wallet.home.loading.remote.rest.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * Parcelize makes the entry Parcelable, and section_id is read into animationSection.
 */
@Model
@Parcelize
data class AnimationResponse(
    @SerializedName("section_id") val animationSection: String?,
    @SerializedName("blocking") val blocking: Boolean?,
    @SerializedName("frequency") val frequency: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("loop") val loop: Int?,
    @SerializedName("retry") val retry: Int?
) : Parcelable
