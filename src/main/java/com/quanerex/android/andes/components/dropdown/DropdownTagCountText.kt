/*
 * Shows a given integer as a plus-prefixed count. It produces the same text as DropdownCountText,
 * but from a plain number rather than a list size.
 */
package com.quanerex.android.andes.components.dropdown

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.text.AndesTextStyle

internal class DropdownTagCountText(private val count: Int, private val textStyle: AndesTextStyle) {
    @Composable
    operator fun invoke() {
        AndesText(
            text = "+$count",
            style = textStyle
        )
    }
}
