/*
 * Stacks one BlankModalStyledListItem per entry of items, in list order, in a full-width column.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.remedy.dtos.StyledListItem

@Composable
fun BlankModalStyledList(
    items: List<StyledListItem>,
    modifier: Modifier = Modifier
) {
    // spacedBy puts the theme's item gap only between children, so a single item gets no extra
    // space and an empty list draws an empty column.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AndesTheme.spacing.vertical.itemGap)
    ) {
        items.forEach { item ->
            BlankModalStyledListItem(item)
        }
    }
}
