/*
 * Renders a server-described accordion. It maps the row fields from the parameters onto the Fuji
 * accordion row, keeps the open or closed flag in local Compose state seeded from the parameters,
 * and draws the panel body as a nested server-driven view.
 */
package com.quanerex.android.mp3.sdui.components.accordion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.accordion.FujiAccordion
import com.quanerex.android.mp3.components.accordion.FujiAccordionProperties
import com.quanerex.android.mp3.components.accordion.FujiAccordionRowProperties
import com.quanerex.android.mp3.sdui.components.listrow.simple.toFujiBadge
import com.quanerex.android.mp3.sdui.components.listrow.simple.toFujiLeftColumn
import com.quanerex.android.mp3.sdui.core.ComponentModelSource
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp3.sdui.core.FujiSDUIView

/**
 * The annotation ties this component to the "accordion" type string, with AccordionParams as its
 * input.
 */
@FujiSDUIType("accordion")
internal class AccordionComponent : FujiSDUIComponent<AccordionParams> {

    @Composable
    override fun Render(
        params: AccordionParams,
        modifier: Modifier
    ) {
        // Keyed on params.expanded, so the local flag is re-seeded whenever that value changes;
        // otherwise user toggles survive recomposition.
        var expanded by remember(params.expanded) { mutableStateOf(params.expanded) }

        // The left column and badge are converted only when present, so a null in the parameters
        // stays null here.
        val accordionRowProperties = FujiAccordionRowProperties(
            title = params.row.title,
            titleLineLimit = params.row.titleLineLimit,
            leftColumn = params.row.leftColumn?.toFujiLeftColumn(),
            header = params.row.header,
            description = params.row.description,
            descriptionLineLimit = params.row.descriptionLineLimit,
            badge = params.row.badge?.toFujiBadge()
        )

        // Enabled is the negation of params.disabled, and the panel renders params.panelContent
        // through FujiSDUIView as its own component model.
        FujiAccordion(
            properties = FujiAccordionProperties(
                row = accordionRowProperties,
                onExpandedChange = remember { { value: Boolean -> expanded = value } },
                horizontalPadding = params.horizontalPadding,
                expanded = expanded,
                enabled = !params.disabled,
                size = params.size.value
            ),
            modifier = modifier,
            panelContent = {
                FujiSDUIView(ComponentModelSource.ModelSource(params.panelContent))
            }
        )
    }
}
