/*
 * Models a registration resume response that Gson reads from JSON and Parcelize makes Parcelable.
 */
package com.quanerex.android.meliuser.registration.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.meliuser.common.data.model.MUNavigationLinks
import kotlinx.parcelize.Parcelize

/**
 * Registration id and cookies may be null, so callers must handle their absence; links is declared
 * non-null.
 */
@Model
@Parcelize
data class RMUResumeResponse(
    @SerializedName("registration_id") val registrationId: String?,
    @SerializedName("links") val links: MUNavigationLinks,
    @SerializedName("cookies") val cookies: List<MUCookie>?
) : Parcelable
