/*
 * Stores the modifier and masks of one DividerSpacer call and makes that call again whenever
 * Compose invokes this object with a composer.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import androidx.compose.runtime.updateChangedFlags

internal class DividerSpacerContent(
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultMask: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Sets bit 0 of the captured changed mask before forwarding it.
        DividerSpacer(modifier, composer, updateChangedFlags(changed or 1), defaultMask)
    }
}
