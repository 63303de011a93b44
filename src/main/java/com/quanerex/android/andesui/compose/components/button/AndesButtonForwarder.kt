package com.quanerex.android.andesui.compose.components.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/*
 * Restart block of AndesButton: composes AndesButton again with every
 * captured parameter.
 */
internal class AndesButtonForwarder(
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
        // Only the first flag word gets bit 0 set before updateChangedFlags. changed1 goes through updateChangedFlags
        // unchanged, and default is passed as captured. childChanged is not used; only
        // childComposer is handed on.
        AndesButton(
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
