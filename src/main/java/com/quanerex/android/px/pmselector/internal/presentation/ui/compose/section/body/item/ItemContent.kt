/*
 * Renders one item as a horizontal row. On the left is a mini card built from the item's design
 * data. On the right is a column holding the title and any subtitles, which takes up the remaining
 * width. A preview composable shows the row with a sample item inside FujiView.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose.section.body.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.px.pmselector.internal.model.MiniCardData
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.components.MiniCard
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.extension.toFujiTextProperties
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Item
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.preview.createSampleItem

@Composable
internal fun ItemContent(
    item: Item,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val design = item.displayInfo.design
        // When artDefault is null, the background color, brand image and issuer image all become
        // null, while fullImageUrl is still passed through from the design.
        val miniCardData =
            MiniCardData(
                fullImageUrl = design.fullImageUrl,
                backgroundColor = design.artDefault?.backgroundColor,
                brandImageUrl = design.artDefault?.brandImageUrl,
                issuerImageUrl = design.artDefault?.issuerImageUrl,
            )
        MiniCard(
            miniCardData = miniCardData,
        )
        // The theme's spacing300 value sets the fixed horizontal gap between the card and the
        // text.
        Spacer(modifier = Modifier.width(FujiTheme.spacing.spacing300))
        // Because of weight(1f), the column gets all the width left after the card and spacer, so
        // the text wraps within that space and does not push the card aside.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
        ) {
            FujiText(text = item.displayInfo.title.toFujiTextProperties())
            // When subtitles is null, only the title is shown. Otherwise, each subtitle gets its
            // own text line, stacked in order below the title.
            item.displayInfo.subtitles?.forEach { subtitle ->
                FujiText(text = subtitle.toFujiTextProperties())
            }
            Spacer(modifier = Modifier.width(FujiTheme.spacing.spacing300))
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ItemContentPreview() {
    val item = createSampleItem()
    FujiView {
        ItemContent(item = item)
    }
}
