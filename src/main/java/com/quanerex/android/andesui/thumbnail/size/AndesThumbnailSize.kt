/*
 * Lists the eight thumbnail sizes with the side, icon side and text size the thumbnail reads, plus
 * alias fields and a parser. fromString tries the enum name, then the side written as digits, then
 * the lowercase alias names, and falls back to SIZE_48.
 */
package com.quanerex.android.andesui.thumbnail.size

/** Side of a thumbnail and of the icon inside it, in dp. */
enum class AndesThumbnailSize(@JvmField val sideDp: Int, @JvmField val iconDp: Int, @JvmField val textSp: Float) {
    /**
     * AndesThumbnail uses sideDp for its measured side and full-size images, iconDp for icons and
     * textSp for text, so SIZE_56 draws a 24dp icon in a 56dp square with 18sp text.
     */
    SIZE_24(24, 12, 10f),
    SIZE_32(32, 16, 12f),
    SIZE_40(40, 20, 14f),
    SIZE_48(48, 24, 16f),
    SIZE_56(56, 24, 18f),
    SIZE_64(64, 32, 20f),
    SIZE_72(72, 32, 24f),
    SIZE_80(80, 40, 24f);

    companion object {
        @JvmField val xTiny: AndesThumbnailSize = SIZE_24
        @JvmField val tiny: AndesThumbnailSize = SIZE_32
        @JvmField val xSmall: AndesThumbnailSize = SIZE_40
        @JvmField val small: AndesThumbnailSize = SIZE_48
        @JvmField val medium: AndesThumbnailSize = SIZE_56
        @JvmField val large: AndesThumbnailSize = SIZE_64
        @JvmField val xLarge: AndesThumbnailSize = SIZE_72
        @JvmField val huge: AndesThumbnailSize = SIZE_80
        /**
         * huge, xHuge and mega all resolve to SIZE_80.
         */
        @JvmField val xHuge: AndesThumbnailSize = SIZE_80
        @JvmField val mega: AndesThumbnailSize = SIZE_80
        @JvmField val defaultSize: AndesThumbnailSize = SIZE_48
        @JvmField val Default: AndesThumbnailSize = SIZE_48
        @JvmField val DEFAULT: AndesThumbnailSize = SIZE_48

        /** The size named by [value] ("SIZE_40", "40", "xsmall" ...); SIZE_48 when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesThumbnailSize {
            val v = value?.trim() ?: return defaultSize
            // Names match in any case, but the side must match the digits exactly: "size_40" and "
            // 40 " give SIZE_40, while "40dp" falls through to the aliases and then the default.
            values().firstOrNull { it.name.equals(v, ignoreCase = true) || it.sideDp.toString() == v }?.let { return it }
            // Aliases compare in lowercase, so "XSmall" gives SIZE_40.
            return when (v.lowercase()) {
                "xtiny" -> xTiny
                "tiny" -> tiny
                "xsmall" -> xSmall
                "small" -> small
                "medium" -> medium
                "large" -> large
                "xlarge" -> xLarge
                "huge" -> huge
                "xhuge" -> xHuge
                "mega" -> mega
                else -> defaultSize
            }
        }

        @JvmStatic
        fun a(value: String?): AndesThumbnailSize = fromString(value)
    }
}
