/*
 * Immutable profile data; subtitle and eventData are nullable, and avatars is a non-null list that
 * may be empty.
 */
package com.quanerex.android.mp_home.home.domain.model.navbar

data class ProfileModel(
    val title: String,
    val subtitle: SubtitleModel?,
    val avatars: List<AvatarModel>,
    val deeplink: String,
    val accessibilityText: String,
    val eventData: Map<String, Any>?,
)
