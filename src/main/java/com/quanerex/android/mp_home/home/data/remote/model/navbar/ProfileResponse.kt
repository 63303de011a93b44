package com.quanerex.android.mp_home.home.data.remote.model.navbar

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * User profile element of the header.
 */
@Model
data class ProfileResponse(
    val title: String?,
    val subtitle: SubtitleResponse?,
    val avatars: List<AvatarResponse>?,
    val deeplink: String?,
    val accessibilityText: String?,
    val eventData: Map<String, Any>?
)
