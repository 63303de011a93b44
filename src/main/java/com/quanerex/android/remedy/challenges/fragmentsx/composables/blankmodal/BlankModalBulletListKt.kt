/*
 * Turns a BulletList into a column of BlankModalBulletItem rows, one per label, separated by the
 * list item gap.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.remedy.dtos.BulletList

@Composable
internal fun BlankModalBulletList(bulletList: BulletList, modifier: Modifier = Modifier) {
    // A null symbol falls back to "•", and every row uses that one symbol.
    val symbol = bulletList.symbol ?: "•"
    val labels = bulletList.labels

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AndesTheme.spacing.list.itemGap)
    ) {
        // Labels are drawn in list order, duplicates included. An empty labels list gives an empty
        // column with no rows.
        labels.forEach { label ->
            BlankModalBulletItem(
                label = label,
                symbol = symbol
            )
        }
    }
}
