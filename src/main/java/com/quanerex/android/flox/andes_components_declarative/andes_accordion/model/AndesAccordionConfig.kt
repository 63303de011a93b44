package com.quanerex.android.flox.andes_components_declarative.andes_accordion.model

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.accordion.AndesAccordionPadding
import com.quanerex.android.andes.components.accordion.AndesAccordionSize

/**
 * Holds the config to create an accordion.
 *
 * @param title Slot to be displayed as the title.
 * @param description Slot to show more information about the panel expandable.
 * @param panelContent Content of the panel expandable.
 * @param expandableSection A slot to place other content from where the isExpanded state can be modified.
 * @param expanded Indicates whether the expandable panel is expanded or collapsed.
 * @param onExpandedChange Callback to be called when a click on the header happened.
 * @param divider Indicates if the divider will be displayed or not.
 * @param enabled Indicates whether the accordion can response to user interactions.
 * @param size Sets desired [AndesAccordionSize].
 * @param paddingHorizontal adds some horizontal padding in the accordion header.
 * @param paddingVerticalPanel adds some vertical padding in the accordion panel.
 * @param paddingHorizontalPanel adds some horizontal padding in the accordion panel.
 *
 */

data class AndesAccordionConfig(

    val title: @Composable () -> Unit,

    val description: (@Composable () -> Unit)?,

    val panelContent: @Composable BoxScope.() -> Unit,

    val expandableSection: @Composable () -> Unit,

    val expanded: Boolean,

    val onExpandedChange: (Boolean) -> Unit,

    val divider: Boolean,

    val enabled: Boolean,

    val size: AndesAccordionSize,

    val paddingHorizontal: AndesAccordionPadding,

    val paddingVerticalPanel: AndesAccordionPadding,

    val paddingHorizontalPanel: AndesAccordionPadding
)
