package com.quanerex.android.mp3.sdui.components.thumbnail

import kotlinx.serialization.Serializable

/**
 * Content model for thumbnail.
 */
@Serializable
public data class ThumbnailContent(

    /**
     * Content type identifier.
     * Determines how [value] should be interpreted.
     */
    public val type: ThumbnailContentType,

    /**
     * Text label, URL (remote image) or icon name.
     */
    public val value: String,

    /**
     * Whether the content (image) should display a border/stroke.
     */
    public val imageStroke: Boolean = false
)
