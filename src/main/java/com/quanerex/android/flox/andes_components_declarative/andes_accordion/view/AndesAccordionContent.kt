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

    // Naming differs between layers: paddingHorizontal feeds the accordion's padding, while the
    // panel paddings feed its vertical and horizontal panel padding. The accordion takes no
    // divider argument, so data.divider is not passed on.
    AndesAccordion(
        title = data.title,
        expanded = data.expanded,
        onExpandedChange = data.onExpandedChange,
        modifier = modifier,
        subtitle = data.description,
        enabled = data.enabled,
        size = data.size,
        padding = data.paddingHorizontal,
        paddingVertical = data.paddingVerticalPanel,
        paddingHorizontalPanel = data.paddingHorizontalPanel,
        headerDecoration = data.expandableSection,
        panelContent = data.panelContent
    )
}
