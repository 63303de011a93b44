/*
 * Holds one animation's settings read from JSON, each field mapped to a snake_case key through
 * SerializedName and nullable when that key is absent, and Parcelable so it can travel in a
 * Bundle.
 */
package com.quanerex.android.wallet.home.loading

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class AnimationProperties(
    @SerializedName("section_id")
    val animationSection: String?,
    @SerializedName("blocking")
    val blocking: Boolean?,
    @SerializedName("frequency")
    val frequency: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("loop")
    val loop: Int?,
    @SerializedName("retry")
    val retry: Int?
) : Parcelable
