package com.quanerex.android.andesui.modal.common.contentvariation

/** What a card modal shows above its texts. */
enum class AndesModalCardContentVariation {
    NONE,
    SMALL_ILLUSTRATION,
    MEDIUM_ILLUSTRATION,
    IMAGE,
    THUMBNAIL;

    companion object {
        /** The value named by [value] in any case; NONE when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesModalCardContentVariation =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: NONE

        @JvmStatic
        fun a(value: String?): AndesModalCardContentVariation = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesModalCardContentVariation? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
