/*
 * Turns a text value into a vertical padding for a list row. It is marked @Composable, so it is
 * callable only from composable code.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.common.utils

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingVertical

@Composable
fun AndesListRowPaddingVertical.Companion.fromString(
    value: String?,
): AndesListRowPaddingVertical {
    // "LARGE" and "large" both give large(), because the value is lowercased first. Null, empty or
    // unrecognised text all fall back to medium().
    return when (value?.lowercase()) {
        "none" -> AndesListRowPaddingVertical.none()
        "small" -> AndesListRowPaddingVertical.small()
        "medium" -> AndesListRowPaddingVertical.medium()
        "large" -> AndesListRowPaddingVertical.large()
        else -> AndesListRowPaddingVertical.medium()
    }
}
