/*
 * Lists fixed text sizes in sp, each paired with the smaller size used for raised decimals. From
 * SIZE_24 up the raised size is half the text size; below that it stays at 10. The companion adds
 * named aliases for several constants and a string lookup. safeValueOf matches a constant name in
 * any case or, for a bare number, the SIZE_ name, so '24' finds SIZE_24; fromString falls back to
 * SIZE_24.
 */
package com.quanerex.android.andesui.moneyamount.size

/** Text size of an amount, in sp; decimals shown raised use [superscriptSp]. */
enum class AndesMoneyAmountSize(@JvmField val textSizeSp: Float, @JvmField val superscriptSp: Float) {
    SIZE_12(12f, 10f),
    SIZE_14(14f, 10f),
    SIZE_16(16f, 10f),
    SIZE_18(18f, 10f),
    SIZE_20(20f, 10f),
    SIZE_24(24f, 12f),
    SIZE_28(28f, 14f),
    SIZE_32(32f, 16f),
    SIZE_36(36f, 18f),
    SIZE_40(40f, 20f),
    SIZE_44(44f, 22f),
    SIZE_48(48f, 24f),
    SIZE_52(52f, 26f),
    SIZE_56(56f, 28f),
    SIZE_60(60f, 30f);

    companion object {
        @JvmField val tiny: AndesMoneyAmountSize = SIZE_12
        @JvmField val xSmall: AndesMoneyAmountSize = SIZE_14
        @JvmField val small: AndesMoneyAmountSize = SIZE_16
        @JvmField val medium: AndesMoneyAmountSize = SIZE_20
        @JvmField val large: AndesMoneyAmountSize = SIZE_24
        @JvmField val xLarge: AndesMoneyAmountSize = SIZE_28
        @JvmField val huge: AndesMoneyAmountSize = SIZE_32
        @JvmField val xHuge: AndesMoneyAmountSize = SIZE_36
        @JvmField val mega: AndesMoneyAmountSize = SIZE_40
        @JvmField val xMega: AndesMoneyAmountSize = SIZE_44
        @JvmField val ultra: AndesMoneyAmountSize = SIZE_48
        @JvmField val xUltra: AndesMoneyAmountSize = SIZE_60
        @JvmField val DEFAULT: AndesMoneyAmountSize = SIZE_24
        @JvmField val Default: AndesMoneyAmountSize = SIZE_24
        /**
         * DEFAULT, Default and defaultSize are the same SIZE_24. SIZE_18, SIZE_52 and SIZE_56 have
         * no alias.
         */
        @JvmField val defaultSize: AndesMoneyAmountSize = SIZE_24

        /** The size named by [value] ("SIZE_24", "24", "large" ...); SIZE_24 when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesMoneyAmountSize = safeValueOf(value) ?: DEFAULT

        @JvmStatic
        fun a(value: String?): AndesMoneyAmountSize = fromString(value)

        @JvmStatic
        fun from(value: String?): AndesMoneyAmountSize = fromString(value)

        @JvmStatic
        fun safeValueOf(value: String?): AndesMoneyAmountSize? {
            // Null input returns null, which fromString turns into SIZE_24.
            val v = value?.trim() ?: return null
            // Only constant names and bare numbers match. An alias name such as tiny, or '24.0',
            // finds nothing here.
            return values().firstOrNull { it.name.equals(v, ignoreCase = true) || it.name == "SIZE_$v" }
        }
    }
}
