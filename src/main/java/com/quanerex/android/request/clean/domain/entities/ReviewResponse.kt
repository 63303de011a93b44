/*
 * Groups header, body and footer content with tracking data, a redirect URL and a post
 * notification. Every field is nullable and defaults to null, so callers must handle any of them
 * being missing.
 */
package com.quanerex.android.request.clean.domain.entities

import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ReviewResponse(
    @SerializedName("body") val body: Body? = null,
    @SerializedName("footer") val footer: Footer? = null,
    @SerializedName("header") val header: Header? = null,
    @SerializedName("track") val track: TrackModel? = null,
    @SerializedName("redirect_url") val redirectUrl: String? = null,
    @SerializedName("post_notification") val postNotification: PostNotification? = null
)
