package com.quanerex.android.andesui.compose.components.button

import androidx.compose.foundation.layout.k1
import androidx.compose.runtime.k
import androidx.compose.ui.m
import com.google.android.gms.internal.mlkit_common.b0
import kotlin.jvm.internal.Lambda

/*
 * Restart block of BasicButtonContent: composes BasicButtonContent again
 * with every captured parameter.
 */
internal class BasicButtonForwarder(
    val modifier: m,
    val buttonSize: ButtonConfig,
    val leadingIcon: Function2<k, Int, Unit>?,
    val trailingIcon: Function2<k, Int, Unit>?,
    val content: Function3<k1, k, Int, Unit>,
    val changed: Int,
    val default: Int
) : Lambda<Unit>(2), Function2<k, Int, Unit> {

    override fun invoke(childComposer: k, childChanged: Int) {
        // BasicButtonContent takes a single flag word, which gets bit 0 set before b0.t. default
        // is passed as captured, and childChanged is not used.
        BasicButtonContent(
            modifier,
            buttonSize,
            leadingIcon,
            trailingIcon,
            content,
            childComposer,
            b0.t(changed or 0x1),
            default
        )
    }
}
