/*
 * Renders the selector body as a vertical column of sections. Each section shows an optional title
 * row followed by one clickable row per item. Tapping a row, or the radio button of a RADIO item,
 * builds an ItemSelectAction from the dispatcher, the item and its index, and that action is the
 * click callback. Which radio is checked comes only from bodyUIState, so selection changes reach
 * the screen through a new state from the caller rather than local state.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose.section.body

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.mp3.components.radiobutton.FujiRadioButton
import com.quanerex.android.mp3.components.radiobutton.FujiRadioButtonProperties
import com.quanerex.android.mp3.components.skeleton.clickableWhenReady
import com.quanerex.android.mp3.components.title.FujiTitle
import com.quanerex.android.mp3.components.title.FujiTitleProperties
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.px.pmselector.internal.model.Type
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.SelectorEvent
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.extension.toFujiTitleHierarchy
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Item2
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Section2
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.preview.PreviewSamples
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.section.body.item.ItemContent
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.state.BodyUIState

@Composable
internal fun SelectorBodyContent(
    modifier: Modifier = Modifier,
    sections: List<Section2>,
    bodyUIState: BodyUIState = BodyUIState(),
    eventDispatcher: (SelectorEvent) -> Unit
) {
    // The bottom padding switches between two spacing tokens depending on hasSecondaryButton. This
    // applies to the whole column, not to each section.
    val columnModifier = modifier
        .fillMaxWidth()
        .padding(bottom = if (bodyUIState.hasSecondaryButton) FujiTheme.spacing.spacing4000 else FujiTheme.spacing.spacing2400)
    Column(
        modifier = columnModifier,
        verticalArrangement = Arrangement.Top,
    ) {
        // Sections render in list order. A null title skips the title row entirely, and a section
        // with no items renders only its title.
        sections.forEach { section ->
            section.title?.let { title ->
                Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(horizontal = FujiTheme.spacing.spacing400)
                        .padding(top = FujiTheme.spacing.spacing800, bottom = FujiTheme.spacing.spacing400),
                    horizontalArrangement = Arrangement.Start
                ) {
                    FujiTitle(
                        properties = FujiTitleProperties(
                            text = title.text,
                            hierarchy = title.hierarchy.toFujiTitleHierarchy()
                        )
                    )
                }
            }

            // The position is the index within the current section, not across all sections. The
            // first item of every section therefore gets position 0, so item and position together
            // identify a row.
            section.items.forEachIndexed { position, item: Item2 ->
                Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .clickableWhenReady(
                            onClick = remember(eventDispatcher, item, position) {
                                ItemSelectAction(eventDispatcher, item, position)
                            }
                        )
                        .padding(horizontal = FujiTheme.spacing.spacing400, vertical = FujiTheme.spacing.spacing200),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only RADIO items get a radio button and spacer. Every other type renders its
                    // content alone but stays clickable through the row.
                    if (item.type == Type.RADIO) {
                        FujiRadioButton(
                            properties = FujiRadioButtonProperties(
                                isChecked = bodyUIState.selectedItem == item,
                                onCheckedChange = remember(eventDispatcher, item, position) {
                                    ItemSelectAction(eventDispatcher, item, position)
                                }
                            )
                        )
                        Spacer(modifier = Modifier.width(FujiTheme.spacing.spacing300))
                    }
                    ItemContent(item = item)
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun SelectorBodyContentPreview() {
    // The preview uses one sample section and the default BodyUIState.
    val section = PreviewSamples.createSampleSection()
    FujiView {
        SelectorBodyContent(
            sections = listOf(section),
            eventDispatcher = remember<(SelectorEvent) -> Unit> { {} }
        )
    }
}
