package com.quanerex.android.andes.components.theme.semantictokens

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * One axis (height or width) of the size scale: fifteen steps, then the sizes of actions, inputs, selection controls, icons and media.
 */
@Immutable
data class Dimensions(
    val size1: Dp,
    val size2: Dp,
    val size3: Dp,
    val size4: Dp,
    val size5: Dp,
    val size6: Dp,
    val size7: Dp,
    val size8: Dp,
    val size9: Dp,
    val size10: Dp,
    val size11: Dp,
    val size12: Dp,
    val size13: Dp,
    val size14: Dp,
    val size15: Dp,
    val actionSize: ActionInputSize,
    val inputSize: ActionInputSize,
    val selectionControls: SelectionControls,
    val icons: IconsSize,
    val media: MediaSize,
)
