/*
 * Holds, for each Andes text style, its key, its text size in sp, its default weight and a line
 * height in sp. Equality, hashing and toString go by key, so each letter object equals the named
 * style with the same values, and its b field returns the object itself. Companion fields alias
 * some names with other capitalisation, and fromString maps layout and server names onto the named
 * styles.
 */
package com.quanerex.android.andesui.textview.style

/**
 * Text style of an AndesTextView: the text size in sp and its default weight. The short letter
 * objects (a to j) are the same styles under the names that compiled callers use; a style equals
 * the named style with the same key.
 */
sealed class AndesTextViewStyle(
    @JvmField val key: String,
    @JvmField val textSizeSp: Float,
    @JvmField val fontWeight: AndesFontWeightStyle,
    @JvmField val lineHeightSp: Float,
) {
    override fun equals(other: Any?): Boolean = other is AndesTextViewStyle && other.key == key
    override fun hashCode(): Int = key.hashCode()
    override fun toString(): String = key

    /**
     * Sizes step down from 32 sp to 12 sp; titles default to Semibold and bodies to Regular.
     */
    object TitleXL : AndesTextViewStyle("TitleXL", 32f, AndesFontWeightStyle.Semibold, 40f)
    object TitleL : AndesTextViewStyle("TitleL", 24f, AndesFontWeightStyle.Semibold, 30f)
    object TitleM : AndesTextViewStyle("TitleM", 20f, AndesFontWeightStyle.Semibold, 25f)
    object TitleS : AndesTextViewStyle("TitleS", 18f, AndesFontWeightStyle.Semibold, 23f)
    object TitleXS : AndesTextViewStyle("TitleXS", 16f, AndesFontWeightStyle.Semibold, 20f)
    object BodyL : AndesTextViewStyle("BodyL", 18f, AndesFontWeightStyle.Regular, 23f)
    object BodyM : AndesTextViewStyle("BodyM", 16f, AndesFontWeightStyle.Regular, 20f)
    object BodyS : AndesTextViewStyle("BodyS", 14f, AndesFontWeightStyle.Regular, 18f)
    object BodyXS : AndesTextViewStyle("BodyXS", 12f, AndesFontWeightStyle.Regular, 15f)
    /**
     * fromString has no name for NestedFabLabel, so this style can only be chosen by reference.
     */
    object NestedFabLabel : AndesTextViewStyle("NestedFabLabel", 14f, AndesFontWeightStyle.Semibold, 18f)

    /**
     * The letter objects repeat the named styles' values: a is BodyL, b BodyM, c BodyS, d BodyXS,
     * e NestedFabLabel, f TitleL, g TitleM, h TitleS, i TitleXL and j TitleXS.
     */
    object a : AndesTextViewStyle("BodyL", 18f, AndesFontWeightStyle.Regular, 23f) { @JvmField val b: AndesTextViewStyle = this }
    object b : AndesTextViewStyle("BodyM", 16f, AndesFontWeightStyle.Regular, 20f) { @JvmField val b: AndesTextViewStyle = this }
    object c : AndesTextViewStyle("BodyS", 14f, AndesFontWeightStyle.Regular, 18f) { @JvmField val b: AndesTextViewStyle = this }
    object d : AndesTextViewStyle("BodyXS", 12f, AndesFontWeightStyle.Regular, 15f) { @JvmField val b: AndesTextViewStyle = this }
    object e : AndesTextViewStyle("NestedFabLabel", 14f, AndesFontWeightStyle.Semibold, 18f) { @JvmField val b: AndesTextViewStyle = this }
    object f : AndesTextViewStyle("TitleL", 24f, AndesFontWeightStyle.Semibold, 30f) { @JvmField val b: AndesTextViewStyle = this }
    object g : AndesTextViewStyle("TitleM", 20f, AndesFontWeightStyle.Semibold, 25f) { @JvmField val b: AndesTextViewStyle = this }
    object h : AndesTextViewStyle("TitleS", 18f, AndesFontWeightStyle.Semibold, 23f) { @JvmField val b: AndesTextViewStyle = this }
    object i : AndesTextViewStyle("TitleXL", 32f, AndesFontWeightStyle.Semibold, 40f) { @JvmField val b: AndesTextViewStyle = this }
    object j : AndesTextViewStyle("TitleXS", 16f, AndesFontWeightStyle.Semibold, 20f) { @JvmField val b: AndesTextViewStyle = this }

    /**
     * fromString lower-cases the value, removes underscores and the "andestextviewstyle" text, and
     * then matches what is left. "AndesTextViewStyle_TitleL" gives TitleL, "xl" gives TitleXL and
     * "l" gives BodyL. Hyphens are kept, so "title-m" falls through; it, null, "m",
     * "nestedfablabel" and any unknown name all give BodyM.
     */
    companion object {
        /**
         * These aliases differ only in capitalisation and point at the same objects.
         */
        @JvmField val TitleXl: AndesTextViewStyle = TitleXL
        @JvmField val TitleXs: AndesTextViewStyle = TitleXS
        @JvmField val BodyXs: AndesTextViewStyle = BodyXS

        /** Styles by the names that layouts and servers give (body_m, titlel, "l" ...). */
        @JvmStatic
        fun fromString(value: String?): AndesTextViewStyle =
            when (value?.lowercase()?.replace("_", "")?.replace("andestextviewstyle", "")) {
                "titlexl", "xl" -> TitleXL
                "titlel" -> TitleL
                "titlem" -> TitleM
                "titles" -> TitleS
                "titlexs" -> TitleXS
                "bodyl", "l" -> BodyL
                "bodys", "s" -> BodyS
                "bodyxs", "xs" -> BodyXS
                else -> BodyM
            }
    }
}
