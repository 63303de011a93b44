package com.quanerex.android.andesui.compose.components.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/*
 * Restart block of AndesButtonBase: composes AndesButtonBase again with
 * every captured parameter.
 */
internal class AndesButtonBaseForwarder(
    val onClick: Function0<Unit>,
    val modifier: Modifier,
    val leadingIcon: Function2<Composer, Int, Unit>?,
    val trailingIcon: Function2<Composer, Int, Unit>?,
    val hierarchy: ButtonColors,
    val size: ButtonConfig,
    val style: ButtonItem,
    val isLoading: Boolean,
    val enabled: Boolean,
    val interactionSource: androidx.compose.foundation.interaction.m,
    val content: Function3<RowScope, Composer, Int, Unit>,
    val changed: Int,
    val changed1: Int,
    val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(childComposer: Composer, childChanged: Int) {
        // This mirrors AndesButtonForwarder but targets AndesButtonBase. Bit 0 is set only in the
        // first flag word, changed1 passes through updateChangedFlags as is, and default is passed unchanged.
        AndesButtonBase(
            onClick,
            modifier,
            leadingIcon,
            trailingIcon,
            hierarchy,
            size,
            style,
            isLoading,
            enabled,
            interactionSource,
            content,
            childComposer,
            updateChangedFlags(changed or 0x1),
            updateChangedFlags(changed1),
            default
        )
    }
}
