/*
 * Holds the arguments needed to run the fragment's hide-keyboard-on-scroll effect again through a
 * (Composer, Int) function.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase
import com.mercadopago.selling.utils.extensions.ComposeChangedFlags

/**
 * Recomposes the effect that hides the keyboard on scroll.
 */
internal class HideKeyboardScrollRenderContent(
    private val fragment: UnifiedDashboardSearchBaseFragment<DashboardStateBase>,
    private val lazyListState: LazyListState,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        // The lazyListState captured at construction is reused, so the effect keeps watching that
        // list; the lowest changed bit is set before the flags are adjusted.
        fragment.renderHideKeyboardScrollEffect(lazyListState, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}
