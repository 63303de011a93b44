/*
 * Draws no UI: it skips its group when the masked changed flags equal 2 and the composer allows
 * skipping, and otherwise does nothing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.topBar

import androidx.compose.runtime.Composer

internal object TopBarLambda1 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
