package com.quanerex.android.andesui.progress.size

/** Diameter of a circular progress indicator and the width of its stroke, in dp. */
enum class AndesProgressSize(@JvmField val diameterDp: Int, @JvmField val strokeDp: Int) {
    SMALL(16, 2),
    MEDIUM(24, 3),
    LARGE(32, 3),
    XLARGE(48, 4),
    XXLARGE(72, 5);

    companion object {
        @JvmField val defaultSize: AndesProgressSize = XLARGE

        @JvmStatic
        fun fromString(value: String?): AndesProgressSize =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: defaultSize
    }
}
