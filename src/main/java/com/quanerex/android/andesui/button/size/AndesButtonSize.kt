package com.quanerex.android.andesui.button.size

/** Button sizes: height and horizontal padding in dp, text size in sp, icon size in dp. */
enum class AndesButtonSize(
    @JvmField val heightDp: Int,
    @JvmField val paddingHorizontalDp: Int,
    @JvmField val textSizeSp: Float,
    @JvmField val iconSizeDp: Int,
    @JvmField val cornerRadiusDp: Int,
) {
    LARGE(48, 24, 16f, 24, 6),
    MEDIUM(40, 16, 14f, 20, 6),
    SMALL(32, 12, 12f, 16, 5);

    companion object {
        /** The size named by [value]; LARGE when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesButtonSize =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: LARGE

        @JvmStatic
        fun a(value: String?): AndesButtonSize = fromString(value)

        @JvmStatic
        fun from(value: String?): AndesButtonSize = fromString(value)
    }
}
