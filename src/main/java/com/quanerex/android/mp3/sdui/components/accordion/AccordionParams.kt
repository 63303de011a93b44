/*
 * Carries the decoded settings of one accordion: its header row, display flags, a size and a
 * nested component for the panel body.
 */
package com.quanerex.android.mp3.sdui.components.accordion

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponentModel
import kotlinx.serialization.Serializable

@Serializable
@Immutable
internal data class AccordionParams(
    val row: AccordionRowParams,
    val horizontalPadding: Boolean = true,
    val expanded: Boolean = true,
    val disabled: Boolean = false,
    val size: AccordionSize = AccordionSize.MEDIUM,
    val panelContent: FujiSDUIComponentModel
)
