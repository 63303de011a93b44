/*
 * Shows the size of a placeable list as a plus-prefixed count.
 */
package com.quanerex.android.andes.components.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Placeable
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.text.AndesTextStyle

internal class DropdownCountText(
    private val placeables: List<Placeable>,
    private val textStyle: AndesTextStyle
) {
    @Composable
    operator fun invoke() {
        // Only the list size is read, so three placeables give "+3" and an empty list gives "+0".
        AndesText(
            text = "+${placeables.size}",
            style = textStyle
        )
    }
}
