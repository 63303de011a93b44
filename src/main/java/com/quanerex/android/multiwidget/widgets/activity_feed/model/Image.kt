/*
 * Describes an avatar image by URL path, odrId or initials, plus optional border and colors; every
 * field defaults to null.
 */
package com.quanerex.android.multiwidget.widgets.activity_feed.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Image(
    val urlPath: String? = null,
    val odrId: String? = null,
    val initials: String? = null,
    val borderThickness: Int? = null,
    val borderColor: String? = null,
    val avatarBackgroundColor: String? = null,
    val avatarTextColor: String? = null,
)
