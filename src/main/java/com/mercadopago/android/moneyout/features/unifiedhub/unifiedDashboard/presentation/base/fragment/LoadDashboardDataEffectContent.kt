/*
 * Replays a LoadDashboardDataEffect call on the captured fragment, passing only the stored changed
 * flags, since this effect takes no state argument.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import androidx.compose.runtime.Composer
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase
import com.mercadopago.selling.utils.extensions.ComposeChangedFlags

internal class LoadDashboardDataEffectContent(
    private val receiver: UnifiedDashboardBaseFragment<DashboardStateBase>,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, scopeChanged: Int) {
        // scopeChanged is unused, so changed = 4 is passed on as 5.
        receiver.LoadDashboardDataEffect(composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}
