package com.quanerex.android.notifications_helpers.notifications_permissions.models

import androidx.annotation.StringRes

/**
 * What the app puts in the permission banner: its title and text (string resources) and the name
 * of its on-demand illustration.
 */
data class NotificationPermissionsModel(
    @StringRes val bannerTitle: Int,
    @StringRes val bannerText: Int,
    val bannerIllustration: String,
)
