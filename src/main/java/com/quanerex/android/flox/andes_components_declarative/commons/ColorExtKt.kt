@file:JvmName("ColorExtKt")

package com.quanerex.android.flox.andes_components_declarative.commons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.theme.util.AndesTokenParser

/**
 * Accepts only # followed by 3, 4, 6 or 8 hex digits; for example #FFF and #80FF0000 match,
 * #FFFFF does not.
 */
private val HEX_COLOR_REGEX =
    Regex("^#([A-Fa-f0-9]{3}|[A-Fa-f0-9]{4}|[A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})$")

/**
 * Color parser shared by the declarative andes components. Resolves a `#`-prefixed hex value
 * through [android.graphics.Color.parseColor] or an `andes-` token name through the
 * AndesTokenParser. Returns null when the value is null, blank, unknown or fails to parse.
 */
@Composable
fun String?.parseColor(): Color? {
    val value = this?.takeIf { it.isNotBlank() } ?: return null
    // A failed parse yields null instead of propagating the error
    return runCatching {
        when {
            value.startsWith("#") ->
                if (HEX_COLOR_REGEX.matches(value)) Color(android.graphics.Color.parseColor(value)) else null
            value.startsWith("andes-") -> AndesTokenParser.getColor(value)
            else -> null
        }
    }.getOrNull()
}
