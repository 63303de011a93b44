package com.quanerex.android.andesui.compose.components.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/*
 * Restart block of BasicButtonContent: composes BasicButtonContent again
 * with every captured parameter.
 */
internal class BasicButtonForwarder(
    val modifier: Modifier,
    val buttonSize: ButtonConfig,
    val leadingIcon: Function2<Composer, Int, Unit>?,
    val trailingIcon: Function2<Composer, Int, Unit>?,
    val content: Function3<RowScope, Composer, Int, Unit>,
    val changed: Int,
    val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(childComposer: Composer, childChanged: Int) {
        // BasicButtonContent takes a single flag word, which gets bit 0 set before updateChangedFlags. default
        // is passed as captured, and childChanged is not used.
        BasicButtonContent(
            modifier,
            buttonSize,
            leadingIcon,
            trailingIcon,
            content,
            childComposer,
            updateChangedFlags(changed or 0x1),
            default
        )
    }
}
