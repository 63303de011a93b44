package com.quanerex.android.flox.andes_components_declarative.andes_accordion.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.accordion.AndesAccordion
import com.quanerex.android.flox.andes_components_declarative.andes_accordion.provider.AccordionModelProvider

@Composable
fun AndesAccordionContent(
    modifier: Modifier = Modifier,
    provider: AccordionModelProvider
) {
    // Called on every recomposition, so the accordion always reflects the provider's current data.
    val data = provider.provide()

    // Naming differs between layers: paddingHorizontal feeds indentation, while the panel paddings
    // feed the vertical and horizontal padding.
    AndesAccordion(
        title = data.title,
        expanded = data.expanded,
        onExpandedChange = data.onExpandedChange,
        modifier = modifier,
        description = data.description,
        divider = data.divider,
        enabled = data.enabled,
        size = data.size,
        indentation = data.paddingHorizontal,
        verticalPadding = data.paddingVerticalPanel,
        horizontalPadding = data.paddingHorizontalPanel,
        expandableSection = data.expandableSection,
        panelContent = data.panelContent
    )
}
