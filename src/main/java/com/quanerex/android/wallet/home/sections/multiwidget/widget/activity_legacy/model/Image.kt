/*
 * Holds the image data for a legacy activity item, such as a URL path, odrId, initials, border
 * settings and avatar colors, with every field optional.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_legacy.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Image(
    val urlPath: String? = null,
    val odrId: String? = null,
    val initials: String? = null,
    val borderThickness: Float? = null,
    val borderColor: String? = null,
    val avatarBackgroundColor: String? = null,
    val avatarTextColor: String? = null
)
