/*
 * Captures BadgePill's arguments so that invoking this with a Composer calls BadgePill again with
 * the same values.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import androidx.compose.runtime.updateChangedFlags

internal class BadgePillContent(private val modifier: Modifier, private val text: String, private val changed: Int, private val defaultMask: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Sets the lowest bit of the captured changed flags before passing them through
        // updateChangedFlags.
        BadgePill(modifier, text, composer, updateChangedFlags(changed or 1), defaultMask)
    }
}
