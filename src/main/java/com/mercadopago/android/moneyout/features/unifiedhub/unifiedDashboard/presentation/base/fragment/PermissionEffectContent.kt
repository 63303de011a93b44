/*
 * Replays a PermissionEffect call on the captured fragment with the changed flags stored from the
 * first call, ignoring the scopeChanged argument.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import androidx.compose.runtime.Composer
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase
import com.mercadopago.selling.utils.extensions.ComposeChangedFlags

internal class PermissionEffectContent(
    private val receiver: UnifiedDashboardBaseFragment<DashboardStateBase>,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, scopeChanged: Int) {
        // Setting the lowest bit leaves the other flag bits intact, so 2 becomes 3 and 3 stays 3.
        receiver.PermissionEffect(composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}
