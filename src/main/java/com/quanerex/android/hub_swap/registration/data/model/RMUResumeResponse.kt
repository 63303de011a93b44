/*
 * Holds the reply to resuming a registration, where only the links are required.
 */
package com.quanerex.android.hub_swap.registration.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.hub_swap.common.data.model.MUNavigationLinks
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class RMUResumeResponse(
    @SerializedName("registration_id")
    val registrationId: String?,
    @SerializedName("links")
    val links: MUNavigationLinks,
    @SerializedName("cookies")
    val cookies: List<RMUCookie>?,
) : Parcelable
