package com.quanerex.android.andesui.modal.common.contentvariation

/** What a full-screen modal shows above its texts. */
enum class AndesModalFullContentVariation {
    NONE,
    SMALL_ILLUSTRATION,
    MEDIUM_ILLUSTRATION,
    LARGE_ILLUSTRATION,
    THUMBNAIL;

    companion object {
        /** The value named by [value] in any case; NONE when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesModalFullContentVariation =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: NONE

        @JvmStatic
        fun a(value: String?): AndesModalFullContentVariation = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesModalFullContentVariation? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
