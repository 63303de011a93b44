package com.quanerex.android.mp3.components.accordion

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.accordion.AccordionStyle
import com.quanerex.android.andes.components.accordion.AndesAccordionPadding
import com.quanerex.android.andes.components.accordion.AndesAccordionSlot
import com.quanerex.android.mp3.components.listrow.FujiListRow
import com.quanerex.android.mp3.components.listrow.FujiListRowProperties
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * This component is deprecated. Please migrate to FintechAccordion from FintechX library.
 *
 * Accordion is a vertically stacked set of interactive headings that each contain a title, content, and an icon.
 * It allows the users to progressively disclose information sections.
 * While the view is loading, only the title row is shown.
 *
 * @param properties FujiAccordionProperties containing additional properties for the component.
 * @param modifier Optional modifier to be applied to the FujiAccordion.
 * @param panelContent Composable content to be displayed within the accordion panel.
 */
@Deprecated(
    message = "This component is deprecated. Please migrate to FintechAccordion from FintechX library.",
)
@Composable
fun FujiAccordion(
    properties: FujiAccordionProperties,
    modifier: Modifier = Modifier,
    panelContent: @Composable BoxScope.() -> Unit,
) {
    // FujiViewState.get() returns a class, so the branch compares it against Loading::class rather
    // than against an instance.
    when (FujiViewState.get()) {
        FujiViewState.Loading::class -> {
            // While loading, only the title row is drawn. There is no accordion, no expand control
            // and no panel content, and the caller's modifier is not applied.
            TitleComposable(properties = properties, isLoading = true)
        }
        else -> {
            // No expansion state is held here. The accordion shows properties.expanded and reports
            // toggles through onExpandedChange, so the caller must pass the new value back. All
            // side and bottom content paddings are zeroed, leaving panelContent to set its own
            // spacing.
            // True uses the accordion's large padding at both sides; false removes it entirely.
            val sidePadding = when (properties.horizontalPadding) {
                true -> AndesAccordionPadding.large()
                else -> AndesAccordionPadding.none()
            }
            // The expand control is the accordion's trailing slot, so it sits at the end.
            AndesAccordionSlot(
                headerContent = { TitleComposable(properties, false) },
                expanded = properties.expanded,
                onExpandedChange = properties.onExpandedChange,
                modifier = modifier
                    .fillMaxWidth(),
                enabled = properties.enabled,
                start = sidePadding,
                end = sidePadding,
                style = AccordionStyle(
                    horizontalPanelStart = 0.dp,
                    horizontalPanelEnd = 0.dp,
                    verticalPanelBottom = 0.dp,
                ),
                panelContent = panelContent,
            )
        }
    }
}

/**
 * Both states build the header from this one function, so the loading title and the live title
 * show the same row content.
 */
@Composable
private fun TitleComposable(
    properties: FujiAccordionProperties,
    isLoading: Boolean,
) {
    Box(
        modifier = if (isLoading) {
            // With no accordion around it, the loading title pads both of its sides itself.
            Modifier.padding(horizontal = FujiTheme.spacing.spacing400)
        } else {
            // Inside the accordion only the end is padded, which keeps the title apart from the
            // expand control aligned at the end.
            Modifier.padding(end = FujiTheme.spacing.spacing400)
        },
    ) {
        // The row gets no horizontal padding and no click handler of its own, because the
        // surrounding Box and accordion supply both. disabled is the inverse of enabled.
        FujiListRow.Simple(
            properties = FujiListRowProperties.Simple(
                title = properties.row.title,
                titleLineLimit = properties.row.titleLineLimit,
                size = properties.size.titleSize,
                horizontalPadding = false,
                leftColumn = properties.row.leftColumn,
                header = properties.row.header,
                description = properties.row.description,
                descriptionLineLimit = properties.row.descriptionLineLimit,
                badge = properties.row.badge,
                onClick = null,
                disabled = !properties.enabled,
            ),
        )
    }
}

@Preview(name = "Simple Accordion")
@Composable
private fun PreviewSimpleAccordion() {
    FujiView {
        FujiAccordion(
            properties = FujiAccordionProperties(
                row = FujiAccordionRowProperties(title = "Accordion title"),
                onExpandedChange = {},
            ),
        ) {
            BasicText(text = "Panel content")
        }
    }
}

@Preview(name = "Accordion with Icon and Description - Expanded")
@Composable
private fun PreviewAccordionWithIconAndDescription() {
    FujiView {
        FujiAccordion(
            properties = FujiAccordionProperties(
                row = FujiAccordionRowProperties(
                    title = "Accordion title",
                    description = "Accordion description",
                ),
                onExpandedChange = {},
                expanded = true,
            ),
        ) {
            BasicText(text = "Panel content")
        }
    }
}

@Preview(name = "Accordion with Thumbnail - Collapsed")
@Composable
private fun PreviewAccordionWithThumbnail() {
    FujiView {
        FujiAccordion(
            properties = FujiAccordionProperties(
                row = FujiAccordionRowProperties(title = "Accordion title"),
                onExpandedChange = {},
                expanded = false,
            ),
        ) {
            BasicText(text = "Panel content")
        }
    }
}
