package com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.remedy.dtos.Action

/**
 * Vertical, full-width list with one [BlankModalLinkItem] per entry of [items].
 *
 * @param items List of [Action] to render, in order.
 * @param onLinkClick Callback handed to every link item.
 * @param modifier compose Modifier for layout customization.
 */
@Composable
fun BlankModalLinksList(
    items: List<Action>,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AndesTheme.spacing.vertical.itemGap),
    ) {
        // An empty list yields an empty column. spacedBy puts itemGap only between items, so three
        // links get two gaps. Every item receives the same onLinkClick.
        for (item in items) {
            BlankModalLinkItem(
                item,
                onLinkClick,
            )
        }
    }
}
