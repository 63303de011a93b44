/*
 * Wraps parsed media content with a type label that the content parsing never consults.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.scoring.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MediaContentResponse(
    val type: String? = null,
    val content: ContentType? = null
)
