/*
 * Renders one StyledListItem as a full-width row: an optional 24dp icon followed by its label.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.remedy.dtos.StyledListItem
import com.quanerex.android.remedy.utilsx.ODRImageView

@Composable
fun BlankModalStyledListItem(
    styledItem: StyledListItem,
    modifier: Modifier = Modifier
) {
    // CenterVertically keeps the icon centered against the label when the label wraps onto several
    // lines.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is only drawn when the item carries a non-empty icon URL
        if (!styledItem.icon.isNullOrEmpty()) {
            // The icon is drawn as a fixed 24dp square, whatever the source image's size.
            ODRImageView(
                Modifier.size(24.dp),
                styledItem.icon
            )
        }
        // Weight 1f gives the label all the row width left after the icon, or the full width when
        // no icon is drawn; the text uses the theme's body medium regular style and its text state
        // color.
        AndesText(
            styledItem.label,
            Modifier.weight(1f),
            AndesTheme.typography.body.medium.regular,
            AndesTheme.colors.text.state,
        )
    }
}
