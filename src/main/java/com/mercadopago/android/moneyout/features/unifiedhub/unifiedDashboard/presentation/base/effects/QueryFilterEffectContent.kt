/*
 * Stores an optional OCR query, a filter callback and flags, and on invoke reruns
 * UnifiedDashboardQueryFilterEffect with them; a null query is passed through as it is.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.effects

import androidx.compose.runtime.Composer
import com.mercadopago.selling.utils.extensions.ComposeChangedFlags

internal class QueryFilterEffectContent(
    private val ocrQuery: String?,
    private val onFilter: (String) -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Bit 0 is set before updateChangedFlags, so a stored 4 becomes 5.
        UnifiedDashboardQueryFilterEffect(
            ocrQuery,
            onFilter,
            composer,
            ComposeChangedFlags.updateChangedFlags(changed or 0b1)
        )
    }
}
