/*
 * Holds every argument of UnifiedDashboardHeaderComponent and calls it on invoke, which turns the
 * header composable into a (Composer, Int) function object usable where a composable lambda is
 * expected.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.UnifiedDashboardState
import com.mercadopago.selling.utils.extensions.updateChangedFlags

internal class HeaderComponentContent(
    private val modifier: Modifier,
    private val dashboardHomeState: UnifiedDashboardState,
    private val onBack: () -> Unit,
    private val onInputClick: (text: String) -> Unit,
    private val onInputTrailingIconClick: (text: String) -> Unit,
    private val onTrack: (Track) -> Unit,
    private val changed: Int,
    private val defaultMask: Int
) : (Composer, Int) -> Unit {

    /**
     * Ignores _changed and builds the flags from the stored changed value with bit 0 set (8
     * becomes 9). defaultMask is forwarded as it is.
     */
    override fun invoke(composer: Composer, _changed: Int) {
        UnifiedDashboardHeaderComponent(
            modifier,
            dashboardHomeState,
            onBack,
            onInputClick,
            onInputTrailingIconClick,
            onTrack,
            composer,
            updateChangedFlags(changed or 1),
            defaultMask
        )
    }
}
