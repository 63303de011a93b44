/*
 * Captures CanvasAsyncImage's arguments so that invoking this with a Composer calls it again with
 * the same modifier, URL and mask.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import androidx.compose.runtime.updateChangedFlags

internal class CanvasAsyncImageContent(private val modifier: Modifier, private val imageUrl: String, private val changed: Int, private val defaultMask: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Sets the lowest bit of the captured changed flags before passing them through
        // updateChangedFlags.
        CanvasAsyncImage(modifier, imageUrl, composer, updateChangedFlags(changed or 1), defaultMask)
    }
}
