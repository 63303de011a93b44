/*
 * Gives each Andes text colour a key and a colour resource, which colorInt resolves against a
 * Context. Identity depends on the key alone: equals, hashCode and toString all use it, so a
 * letter object equals the named colour that has the same key. Each letter object's b field
 * returns the object itself. Companion fields add further aliases, and fromString maps loose names
 * onto the named colours.
 */
package com.quanerex.android.andesui.textview.color

import android.content.Context
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R

/**
 * Text colour of an AndesTextView, as a colour resource. The letter objects are the same colours
 * under the short names that compiled callers use.
 */
sealed class AndesTextViewColor(@JvmField val key: String, @JvmField val colorRes: Int) {
    /**
     * Comparing by key makes letter objects and named objects interchangeable in equality checks,
     * maps and sets.
     */
    override fun equals(other: Any?): Boolean = other is AndesTextViewColor && other.key == key
    override fun hashCode(): Int = key.hashCode()
    override fun toString(): String = key

    /**
     * The colour is resolved against the given context on every call; nothing is cached.
     */
    fun colorInt(context: Context): Int = ContextCompat.getColor(context, colorRes)

    object Primary : AndesTextViewColor("Primary", R.color.andes_text_color_primary)
    object Secondary : AndesTextViewColor("Secondary", R.color.andes_text_color_secondary)
    object Disabled : AndesTextViewColor("Disabled", R.color.andes_text_color_disabled)
    object Inverted : AndesTextViewColor("Inverted", R.color.andes_text_color_white)
    object Positive : AndesTextViewColor("Positive", R.color.andes_text_color_positive)
    object Negative : AndesTextViewColor("Negative", R.color.andes_text_color_negative)
    object Caution : AndesTextViewColor("Caution", R.color.andes_text_color_caution)
    object Link : AndesTextViewColor("Link", R.color.andes_text_color_link)

    /**
     * The letter objects repeat a named colour's key and resource: a is Caution, c Disabled, d
     * Inverted, e Link, f Negative, g Positive, h Primary and i Secondary.
     */
    object a : AndesTextViewColor("Caution", R.color.andes_text_color_caution) { @JvmField val b: AndesTextViewColor = this }
    object c : AndesTextViewColor("Disabled", R.color.andes_text_color_disabled) { @JvmField val b: AndesTextViewColor = this }
    object d : AndesTextViewColor("Inverted", R.color.andes_text_color_white) { @JvmField val b: AndesTextViewColor = this }
    object e : AndesTextViewColor("Link", R.color.andes_text_color_link) { @JvmField val b: AndesTextViewColor = this }
    object f : AndesTextViewColor("Negative", R.color.andes_text_color_negative) { @JvmField val b: AndesTextViewColor = this }
    object g : AndesTextViewColor("Positive", R.color.andes_text_color_positive) { @JvmField val b: AndesTextViewColor = this }
    object h : AndesTextViewColor("Primary", R.color.andes_text_color_primary) { @JvmField val b: AndesTextViewColor = this }
    object i : AndesTextViewColor("Secondary", R.color.andes_text_color_secondary) { @JvmField val b: AndesTextViewColor = this }

    companion object {
        /**
         * DEFAULT and Default both point at Primary; the other fields map alternative names, such
         * as Warning to Caution and ACCENT to Link.
         */
        @JvmField val DEFAULT: AndesTextViewColor = Primary
        @JvmField val Default: AndesTextViewColor = Primary
        @JvmField val Warning: AndesTextViewColor = Caution
        @JvmField val Alert: AndesTextViewColor = Negative
        @JvmField val Neutral: AndesTextViewColor = Secondary
        @JvmField val Caption: AndesTextViewColor = Secondary
        @JvmField val ACCENT: AndesTextViewColor = Link

        /**
         * Lower-cases the value without trimming it and accepts some synonyms, so "warning" gives
         * Caution and "success" gives Positive; null, "primary" and any unknown text give Primary.
         */
        @JvmStatic
        fun fromString(value: String?): AndesTextViewColor =
            when (value?.lowercase()) {
                "secondary" -> Secondary
                "disabled", "disable" -> Disabled
                "inverted" -> Inverted
                "positive", "success" -> Positive
                "negative", "error" -> Negative
                "caution", "warning" -> Caution
                "link", "accent" -> Link
                else -> Primary
            }
    }
}
