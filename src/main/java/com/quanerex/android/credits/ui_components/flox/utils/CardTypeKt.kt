/*
 * Maps a type string, ignoring case, to a card type value. Unknown strings fall back to the same
 * default as "none".
 */
package com.quanerex.android.credits.ui_components.flox.utils

import com.quanerex.android.andesui.card.typesealed.a
import com.quanerex.android.credits.ui_components.components.utils.AndesColorMapper

internal fun String.toCardType(customColor: String? = null): a =
    when (lowercase()) {
        "highlight" -> a.c.b
        "warning" -> a.f.b
        "error" -> a.b.b
        "none" -> a.d.b
        "success" -> a.e.b
        "custom" -> {
            // The "custom" type falls back to that default when the color string does not map to a
            // color.
            AndesColorMapper.fromString(customColor)?.let {
                a.a(it)
            } ?: a.d.b
        }

        else -> a.d.b
    }
