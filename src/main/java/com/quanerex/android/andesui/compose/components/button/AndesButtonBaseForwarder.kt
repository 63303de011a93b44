package com.quanerex.android.andesui.compose.components.button

import androidx.compose.foundation.layout.k1
import androidx.compose.runtime.k
import androidx.compose.ui.m
import com.google.android.gms.internal.mlkit_common.b0
import kotlin.jvm.internal.Lambda

/*
 * Restart block of AndesButtonBase: composes AndesButtonBase again with
 * every captured parameter.
 */
internal class AndesButtonBaseForwarder(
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
        // This mirrors AndesButtonForwarder but targets AndesButtonBase. Bit 0 is set only in the
        // first flag word, changed1 passes through b0.t as is, and default is passed unchanged.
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
            b0.t(changed or 0x1),
            b0.t(changed1),
            default
        )
    }
}
