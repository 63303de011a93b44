/*
 * Stores the modifier, title and masks of one DashboardTitle call and makes that call again
 * whenever Compose invokes this object with a composer.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import androidx.compose.runtime.updateChangedFlags

/** Calls [DashboardTitle] again with the captured arguments on recomposition. */
internal class DashboardTitleContent(
    private val modifier: Modifier,
    private val title: String,
    private val changed: Int,
    private val defaultMask: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Bit 0 is set in the captured changed mask, and defaultMask is forwarded as it is.
        DashboardTitle(modifier, title, composer, updateChangedFlags(changed or 1), defaultMask)
    }
}
