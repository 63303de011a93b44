package com.quanerex.android.andesui.compose.components.headless.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

// Restart block for HeadlessButton: re-invokes it with the captured arguments on recomposition.
@Suppress("LongParameterList")
internal fun headlessButtonRestart(
    onClick: () -> Unit,
    modifier: Modifier,
    shape: Shape,
    backgroundColor: Color,
    border: BorderStroke?,
    shadowElevation: Dp,
    enabled: Boolean,
    onClickLabel: String?,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    content: @Composable BoxScope.() -> Unit,
    changed: Int,
    changed1: Int,
    defaults: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    HeadlessButton(
        onClick,
        modifier,
        shape,
        backgroundColor,
        border,
        shadowElevation,
        enabled,
        onClickLabel,
        interactionSource,
        indication,
        content,
        composer,
        updateChangedFlags(changed or 1),
        updateChangedFlags(changed1),
        defaults,
    )
}
