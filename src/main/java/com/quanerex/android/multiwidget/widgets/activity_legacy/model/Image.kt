/*
 * Holds the optional display settings for an avatar: URL path, initials, border and colours, each
 * defaulting to null when absent.
 */
package com.quanerex.android.multiwidget.widgets.activity_legacy.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class Image(
    val urlPath: String? = null,
    val odrId: String? = null,
    val initials: String? = null,
    val borderThickness: Float? = null,
    val borderColor: String? = null,
    val avatarBackgroundColor: String? = null,
    val avatarTextColor: String? = null
)
