/*
 * Draws one bullet row, with the symbol on the left and the label beside it, both in the same
 * small body style and state colour. Top alignment keeps the symbol level with the first line of a
 * wrapped label.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme

@Composable
internal fun BlankModalBulletItem(
    label: String,
    symbol: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        AndesText(
            text = symbol,
            style = AndesTheme.typography.regular.small.body,
            color = AndesTheme.colors.text.state
        )
        // weight(1f) gives the label all the width left after the symbol, so a long label wraps
        // instead of pushing the row wider.
        AndesText(
            text = label,
            modifier = Modifier.weight(1f),
            style = AndesTheme.typography.regular.small.body,
            color = AndesTheme.colors.text.state
        )
    }
}
