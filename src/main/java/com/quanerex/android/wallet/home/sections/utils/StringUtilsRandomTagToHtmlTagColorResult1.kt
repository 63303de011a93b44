/*
 * Builds a replacement function that turns a matched tag into an HTML font tag with a mapped
 * color.
 */
package com.quanerex.android.wallet.home.sections.utils

import java.util.Locale
import kotlin.text.MatchResult

/**
 * Transforms random tag into html tag
 */
internal fun mockRandomTagToHtmlTag(mappedColors: Map<String, String>): (MatchResult) -> CharSequence {
    return { result ->
        val tagKey = result.groupValues[1].lowercase(Locale.ROOT)
        val tagContent = result.groupValues[2]

        // For example, with "red" mapped to "#F00", a match with groups "RED" and "Hi" gives the
        // font-wrapped "Hi"; an unmapped tag returns the whole match unchanged.
        mappedColors[tagKey]?.let { color -> "<font color=\"$color\">$tagContent</font>" } ?: result.value
    }
}
