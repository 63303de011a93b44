/*
 * Translates string keys into Andes button hierarchies and sizes, numeric hierarchy codes, text
 * style resources and Gravity constants. Every mapper returns a fallback for unrecognized input
 * instead of failing. The button mappers lowercase their input first, whereas the text style and
 * gravity mappers compare strings exactly.
 */
package com.quanerex.android.commons.util

import android.support.annotation.StyleRes
import android.view.Gravity
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.commons.R

internal object Utils {

    /**
     * Only the style string takes part in matching; the constant names themselves are never used.
     */
    private enum class TextStyle(val style: String) {
        TITLEXL("title-xl"),
        TITLEL("title-l"),
        TITLEM("title-m"),
        TITLES("title-s"),
        BODY18("body-18"),
        BODY16("body-16"),
        BODY14("body-14"),
        LINK16("link-16"),
        LINK14("link-14"),
        CAPTION("caption"),
        DISPLAY("display")
    }

    private enum class TextGravity(val gravity: String) {
        CENTER("center"),
        LEFT("left"),
        RIGHT("right")
    }

    /**
     * Matching is case-insensitive, and unknown types fall back to LOUD, the same result as
     * "loud". For example, "Quiet" gives QUIET and "ghost" gives LOUD.
     */
    fun toButtonHierarchy(type: String): AndesButtonHierarchy = when (type.lowercase()) {
        "transparent" -> AndesButtonHierarchy.TRANSPARENT
        "loud" -> AndesButtonHierarchy.LOUD
        "quiet" -> AndesButtonHierarchy.QUIET
        else -> AndesButtonHierarchy.LOUD
    }

    // Maps a button type to a numeric hierarchy code
    fun toButtonHierarchyCode(type: String): Int = when (type.lowercase()) {
        "primary_option", "link" -> 2
        "secondary_action", "quiet" -> 1
        else -> 0
    }

    /**
     * Unknown sizes fall back to LARGE. For example, "SMALL" gives SMALL and "tiny" gives LARGE.
     */
    fun toButtonSize(size: String): AndesButtonSize = when (size.lowercase()) {
        "small" -> AndesButtonSize.SMALL
        "large" -> AndesButtonSize.LARGE
        "medium" -> AndesButtonSize.MEDIUM
        else -> AndesButtonSize.LARGE
    }

    /**
     * Unlike the button mappers, matching here is case-sensitive: "Title-XL" misses every branch
     * and falls back to the caption style.
     */
    @StyleRes fun getTextStyleResId(type: String): Int = when (type) {
        TextStyle.TITLEXL.style -> R.style.commons_title_xl
        TextStyle.TITLEL.style -> R.style.commons_title_l
        TextStyle.TITLEM.style -> R.style.commons_title_m
        TextStyle.TITLES.style -> R.style.commons_title_s
        TextStyle.BODY18.style -> R.style.commons_body_18
        TextStyle.BODY16.style -> R.style.commons_body_16
        TextStyle.BODY14.style -> R.style.commons_body_14
        TextStyle.CAPTION.style -> R.style.commons_caption
        TextStyle.LINK16.style -> R.style.commons_link_16
        TextStyle.LINK14.style -> R.style.commons_link_14
        TextStyle.DISPLAY.style -> R.style.commons_display
        else -> R.style.commons_caption
    }

    /**
     * Matching is case-sensitive here too, so "Left" yields Gravity.CENTER rather than
     * Gravity.LEFT. Any unrecognized string also yields CENTER.
     */
    fun toGravity(gravity: String): Int = when(gravity) {
        TextGravity.CENTER.gravity -> Gravity.CENTER
        TextGravity.LEFT.gravity -> Gravity.LEFT
        TextGravity.RIGHT.gravity -> Gravity.RIGHT
        else -> Gravity.CENTER
    }

}
