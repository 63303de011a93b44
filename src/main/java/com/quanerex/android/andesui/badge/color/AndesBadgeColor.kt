/*
 * Pairs each badge colour with a fill colour resource and a text colour resource, and names it by
 * key. Equality, hashing and toString go by key, so each letter object equals the fixed colour
 * that shares its key. A Custom equals only itself, because every Custom shares the key "Custom".
 * Custom holds its colours as strings and keeps Neutral's resources in its fields. The companion
 * adds alias fields and fromString, which maps loose text and synonyms to a fixed colour.
 */
package com.quanerex.android.andesui.badge.color

import com.quanerex.android.andesui.R

/**
 * Colour of a badge, as the fill colour resource and the colour of the text on it; [Custom] takes
 * colours given as "#RRGGBB" text. The letter objects are the fixed colours under the names
 * compiled callers use.
 */
sealed class AndesBadgeColor(@JvmField val key: String, @JvmField val fillColorRes: Int, @JvmField val textColorRes: Int) {
    /**
     * Caution.equals(a) is true. Two Custom("#FF0000", null) values are not equal, since a Custom
     * must be the same instance.
     */
    override fun equals(other: Any?): Boolean =
        other is AndesBadgeColor && other.key == key && (this !is Custom || this === other)
    /**
     * Goes by key alone, so equal values hash alike and all Custom values share one hash.
     */
    override fun hashCode(): Int = key.hashCode()
    override fun toString(): String = key

    object Caution : AndesBadgeColor("Caution", R.color.andes_badge_warning, R.color.andes_badge_text_on_fill)
    object Disabled : AndesBadgeColor("Disabled", R.color.andes_badge_disabled, R.color.andes_text_color_disabled)
    object Informative : AndesBadgeColor("Informative", R.color.andes_badge_highlight, R.color.andes_badge_text_on_fill)
    object Inverted : AndesBadgeColor("Inverted", R.color.andes_badge_inverted, R.color.andes_text_color_primary)
    object Negative : AndesBadgeColor("Negative", R.color.andes_badge_error, R.color.andes_badge_text_on_fill)
    object Neutral : AndesBadgeColor("Neutral", R.color.andes_badge_neutral, R.color.andes_badge_text_on_fill)
    object Positive : AndesBadgeColor("Positive", R.color.andes_badge_success, R.color.andes_badge_text_on_fill)
    /**
     * Disabled, Inverted and Brand are the only fixed colours whose text colour is not
     * andes_badge_text_on_fill.
     */
    object Brand : AndesBadgeColor("Brand", R.color.andes_badge_brand, R.color.andes_text_color_primary)

    /** Colours given as text ("#RRGGBB" or "#AARRGGBB"). */
    class Custom(val backgroundColor: String?, val textColor: String?) :
        AndesBadgeColor("Custom", R.color.andes_badge_neutral, R.color.andes_badge_text_on_fill)

    /**
     * a to g mirror Caution through Positive in order, each exposing itself as b. Brand has no
     * letter object.
     */
    object a : AndesBadgeColor("Caution", R.color.andes_badge_warning, R.color.andes_badge_text_on_fill) { @JvmField val b: AndesBadgeColor = this }
    object b : AndesBadgeColor("Disabled", R.color.andes_badge_disabled, R.color.andes_text_color_disabled) { @JvmField val b: AndesBadgeColor = this }
    object c : AndesBadgeColor("Informative", R.color.andes_badge_highlight, R.color.andes_badge_text_on_fill) { @JvmField val b: AndesBadgeColor = this }
    object d : AndesBadgeColor("Inverted", R.color.andes_badge_inverted, R.color.andes_text_color_primary) { @JvmField val b: AndesBadgeColor = this }
    object e : AndesBadgeColor("Negative", R.color.andes_badge_error, R.color.andes_badge_text_on_fill) { @JvmField val b: AndesBadgeColor = this }
    object f : AndesBadgeColor("Neutral", R.color.andes_badge_neutral, R.color.andes_badge_text_on_fill) { @JvmField val b: AndesBadgeColor = this }
    object g : AndesBadgeColor("Positive", R.color.andes_badge_success, R.color.andes_badge_text_on_fill) { @JvmField val b: AndesBadgeColor = this }

    /**
     * Aliases hold the existing objects, so ACCENT === Informative and NONE === Neutral. Disabled
     * and Inverted have no alias.
     */
    companion object {
        @JvmField val caution: AndesBadgeColor = Caution
        @JvmField val informative: AndesBadgeColor = Informative
        @JvmField val negative: AndesBadgeColor = Negative
        @JvmField val neutral: AndesBadgeColor = Neutral
        @JvmField val positive: AndesBadgeColor = Positive
        @JvmField val brand: AndesBadgeColor = Brand
        @JvmField val primary: AndesBadgeColor = Informative
        @JvmField val Highlight: AndesBadgeColor = Informative
        @JvmField val ACCENT: AndesBadgeColor = Informative
        @JvmField val Unspecified: AndesBadgeColor = Neutral
        @JvmField val unspecified: AndesBadgeColor = Neutral
        @JvmField val NONE: AndesBadgeColor = Neutral
        @JvmField val Default: AndesBadgeColor = Neutral
        @JvmField val defaultColor: AndesBadgeColor = Neutral

        /**
         * Trims and lowercases first, so " Warning " gives Caution. Null, blank, "neutral",
         * "custom" and any unknown text give Neutral. It never returns Custom or a letter object.
         */
        @JvmStatic
        fun fromString(value: String?): AndesBadgeColor = when (value?.trim()?.lowercase()) {
            "caution", "warning" -> Caution
            "disabled", "disable" -> Disabled
            "informative", "highlight" -> Informative
            "inverted" -> Inverted
            "negative", "error" -> Negative
            "positive", "success" -> Positive
            "brand" -> Brand
            else -> Neutral
        }
    }
}
