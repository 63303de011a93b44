package com.quanerex.android.mp3.components.accordion

import androidx.compose.runtime.Immutable

/**
 * This is deprecated. Please migrate to AndesX Design System or FintechX library.
 *
 * @property row the FujiAccordionRowProperties that's the main content of the FujiAccordion.
 * @property onExpandedChange Function that handles the click of the FUJI Accordion.
 * @property horizontalPadding If true, applies the appropriate paddings.
 * @property expanded Sets the expanded/collapsed state of the accordion. True (the default value) for showing the content. False for hiding it.
 * @property enabled Controls the enabled state of the accordion. When false, the component will be disabled and won't respond to user interactions.
 * @property size Generic size representing a subset of preset sizes for the child components.
 */
@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.",
)
/**
 * Compose may skip recomposition for equal instances. Because expanded is read straight into the
 * accordion, changing it means passing a new copy with the value received in onExpandedChange.
 */
@Immutable
data class FujiAccordionProperties(
    val row: FujiAccordionRowProperties,
    val onExpandedChange: (Boolean) -> Unit,
    val horizontalPadding: Boolean = true,
    val expanded: Boolean = true,
    val enabled: Boolean = true,
    val size: FujiAccordionSize = FujiAccordionSize.MEDIUM,
)
