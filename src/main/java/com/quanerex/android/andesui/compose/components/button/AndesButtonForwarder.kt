package com.quanerex.android.andesui.compose.components.button

import androidx.compose.foundation.layout.k1
import androidx.compose.runtime.k
import androidx.compose.ui.m
import com.google.android.gms.internal.mlkit_common.b0
import kotlin.jvm.internal.Lambda

/*
 * Restart block of AndesButton: composes AndesButton again with every
 * captured parameter.
 */
internal class AndesButtonForwarder(
    val onClick: Function0<Unit>,
    val modifier: m,
    val leadingIcon: Function2<k, Int, Unit>?,
    val trailingIcon: Function2<k, Int, Unit>?,
    val hierarchy: ButtonColors,
    val size: ButtonConfig,
    val style: ButtonItem,
    val isLoading: Boolean,
    val enabled: Boolean,
    val interactionSource: androidx.compose.foundation.interaction.m,
    val content: Function3<k1, k, Int, Unit>,
    val changed: Int,
    val changed1: Int,
    val default: Int
) : Lambda<Unit>(2), Function2<k, Int, Unit> {

    override fun invoke(childComposer: k, childChanged: Int) {
        // Only the first flag word gets bit 0 set before b0.t. changed1 goes through b0.t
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
            b0.t(changed or 0x1),
            b0.t(changed1),
            default
        )
    }
}
