package com.quanerex.android.andes.components.thumbnail

/**
 * Wraps an Int as a value class. The private constructor limits instances to the companion
 * constants ([Icon], [Text] and [Image] name the first three).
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

        /** Icon content (drawn with vertical padding, as an SVG icon). */
        public val Icon: AndesThumbnailContentType get() = ValueOne

        /** Text content (such as the stacked thumbnails' overflow count). */
        public val Text: AndesThumbnailContentType get() = ValueTwo

        /** Image content: sized from the image style, on a plain background. */
        public val Image: AndesThumbnailContentType get() = ValueThree

        /** No content type given: the same as [Default]. */
        public val missingType: AndesThumbnailContentType get() = Default

        /** The content type of a thumbnail shown as an addon (AndesThumbnailAddonStyle.default). */
        public val ADDON: AndesThumbnailContentType = AndesThumbnailContentType(4)
    }
}
