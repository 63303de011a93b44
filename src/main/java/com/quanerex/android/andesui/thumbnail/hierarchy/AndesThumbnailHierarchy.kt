package com.quanerex.android.andesui.thumbnail.hierarchy

import com.quanerex.android.andesui.R

/**
 * Colours of a thumbnail: LOUD fills it with its accent colour and shows the icon in white,
 * QUIET has a light fill and the icon in the accent colour, DEFAULT a grey fill.
 */
enum class AndesThumbnailHierarchy(@JvmField val fillColorRes: Int, @JvmField val iconOnAccent: Boolean) {
    DEFAULT(R.color.andes_thumbnail_default_fill, false),
    LOUD(R.color.andes_accent_color, true),
    QUIET(R.color.andes_thumbnail_quiet_fill, false),
    MUTE(R.color.andes_thumbnail_default_fill, false);

    companion object {
        @JvmField val Default: AndesThumbnailHierarchy = DEFAULT
        @JvmField val Loud: AndesThumbnailHierarchy = LOUD
        @JvmField val Quiet: AndesThumbnailHierarchy = QUIET
        @JvmField val Mute: AndesThumbnailHierarchy = MUTE
        @JvmField val mute: AndesThumbnailHierarchy = MUTE
        @JvmField val Unspecified: AndesThumbnailHierarchy = DEFAULT

        @JvmStatic
        fun fromString(value: String?): AndesThumbnailHierarchy =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: DEFAULT

        @JvmStatic
        fun a(value: String?): AndesThumbnailHierarchy = fromString(value)
    }
}
