/*
 * Maps a step-update response carrying only a link, without the shield id or cookies of the
 * creation response.
 */
package com.quanerex.android.hub_engine.shield.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class ShieldUpdateStepResponse(
    @SerializedName("link")
    val link: Link
) : Parcelable
