/*
 * Describes one animation, with fields read through the SerializedName keys and passed between
 * Android components as a Parcelable. Every field is nullable, so readers must handle absent
 * values.
 */
package com.quanerex.android.wallet.home.api.orchestrator.data.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the CREATOR, which the ParcelCreator lint check would otherwise flag as
 * missing.
 */
@SuppressLint("ParcelCreator")
@Model
@Parcelize
data class AnimationData(
        @SerializedName("section_id") val animationSection: String?,
        @SerializedName("blocking") val blocking: Boolean?,
        @SerializedName("frequency") val frequency: String?,
        @SerializedName("id") val id: String?,
        @SerializedName("loop") val loop: Int?,
        @SerializedName("retry") val retry: Int?,
        @SerializedName("is_viewed") var isViewed: Boolean? = false
) : Parcelable
