/*
 * Wraps a call to PermissionEffects.UnifiedDashboardQueryScrollEffect as a composable function
 * value, so it can be re-run later with the list state, query flag and flags captured here.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.effects

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer

import com.mercadopago.selling.utils.extensions.ComposeChangedFlags

internal class QueryScrollEffectContent(
    private val lazyListState: LazyListState,
    private val isQueryEmpty: Boolean,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    // Re-invokes the effect on recomposition, forcing the "changed" bit
    override fun invoke(
        composer: Composer,
        ignoredChanged: Int
    ) {
        // The flags passed by the caller are ignored; those sent on come from the captured changed
        // value.
        PermissionEffects.UnifiedDashboardQueryScrollEffect(
            lazyListState,
            isQueryEmpty,
            composer,
            ComposeChangedFlags.updateChangedFlags(changed or 1)
        )
    }
}
