package com.quanerex.android.andes.components.thumbnail

/**
 * Wraps an Int as a value class. The private constructor limits instances to the four companion
 * constants.
 */
@JvmInline
public value class AndesThumbnailContentType private constructor(private val value: Int) {
    public companion object {
        public val Default: AndesThumbnailContentType = AndesThumbnailContentType(0)

        /** The same as [Default]: no content type set. */
        public val DEFAULT: AndesThumbnailContentType get() = Default
        public val ValueOne: AndesThumbnailContentType = AndesThumbnailContentType(1)
        public val ValueTwo: AndesThumbnailContentType = AndesThumbnailContentType(2)
        public val ValueThree: AndesThumbnailContentType = AndesThumbnailContentType(3)

        /** The content type of a thumbnail shown as an addon (AndesThumbnailAddonStyle.default). */
        public val ADDON: AndesThumbnailContentType = AndesThumbnailContentType(4)
    }
}
