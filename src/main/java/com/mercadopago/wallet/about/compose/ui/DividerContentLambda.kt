/*
 * Stores the arguments of one Divider call so it can be replayed with whatever Composer the caller
 * later supplies.
 */
package com.mercadopago.wallet.about.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

// Re-runs Divider with the same arguments when its scope is recomposed.
internal class DividerContentLambda(
    val modifier: Modifier,
    val changed: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        // The stored flags have 1 OR-ed in before updateChangedFlags adjusts them, while
        // defaultFlags passes through unchanged.
        Divider(modifier, composer, updateChangedFlags(this.changed or 1), defaultFlags)
    }
}
