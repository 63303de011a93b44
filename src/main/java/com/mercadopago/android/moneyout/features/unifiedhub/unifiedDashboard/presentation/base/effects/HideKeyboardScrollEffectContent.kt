/*
 * Captures a LazyListState, a keyboard-hiding callback and flags, and on each invoke with a
 * Composer reruns UnifiedDashboardHideKeyboardScrollLaunchedEffect with those same captured
 * values.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.effects

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import com.mercadopago.selling.utils.extensions.ComposeChangedFlags

internal class HideKeyboardScrollEffectContent(
    private val lazyListState: LazyListState,
    private val onHideKeyboard: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The list state and callback pass through unchanged; only the flags change, with bit 0
        // ORed in so a stored 0 becomes 1.
        UnifiedDashboardHideKeyboardScrollLaunchedEffect(
            lazyListState,
            onHideKeyboard,
            composer,
            ComposeChangedFlags.updateChangedFlags(changed or 0b1)
        )
    }
}
