/*
 * Holds the reply to creating a registration. Gson fills it from snake_case JSON keys, and
 * Parcelize lets it be passed between Android components.
 */
package com.quanerex.android.hub_swap.registration.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.hub_swap.common.data.model.MUNavigationLinks
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class RMUCreationResponse(
    @SerializedName("registration_id")
    val registrationId: String,
    @SerializedName("status")
    val status: RMUAttemptStatus,
    @SerializedName("steps")
    val steps: List<RMUStep>,
    @SerializedName("links")
    val links: MUNavigationLinks,
    @SerializedName("cookies")
    val cookies: List<RMUCookie>,
) : Parcelable
