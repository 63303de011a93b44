/*
 * Draws one row's visuals: a small rounded indicator bar followed by the item title, both
 * vertically centred in a full-width row. Only the selected flag switches the colours. The row's
 * layout and size stay the same whether or not it is selected.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.quanerex.android.amountscreen.model.body.dropdown.BottomSheetItem
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme

internal class ItemRowContent(
    private val selected: Boolean,
    private val item: BottomSheetItem,
) {
    @Composable
    fun Content() {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // When unselected, the indicator keeps its width and height and is painted
            // transparent, so the title never shifts sideways when the selection changes.
            Spacer(
                modifier = Modifier
                    .padding(start = AndesTheme.spacing.layout.indicatorStart)
                    .width(AndesTheme.spacing.layout.indicatorWidth)
                    .height(AndesTheme.spacing.layout.indicatorHeight)
                    .background(
                        if (selected) {
                            AndesTheme.colors.accent.selected
                        } else {
                            Color.Transparent
                        },
                        RoundedCornerShape(AndesTheme.borders.radius.indicator),
                    ),
            )
            AndesText(
                modifier = Modifier.padding(start = AndesTheme.spacing.layout.labelStart),
                text = item.title,
                style = AndesTheme.typography.body.medium.regular,
                color = if (selected) AndesTheme.colors.accent.selected else AndesTheme.colors.text.primary,
            )
        }
    }
}
