/*
 * Captures CircularODR's arguments so that invoking this with a Composer calls it again with the
 * same modifier, resource, stroke and background colors, padding and mask.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import androidx.compose.runtime.updateChangedFlags

internal class CircularODRContent(private val modifier: Modifier, private val resource: String, private val colorStroke: Long, private val backgroundColor: Long, private val padding: Float, private val changed: Int, private val defaultMask: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Sets the lowest bit of the captured changed flags before passing them through
        // updateChangedFlags.
        CircularODR(modifier, resource, colorStroke, backgroundColor, padding, composer, updateChangedFlags(changed or 1), defaultMask)
    }
}
