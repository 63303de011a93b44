/*
 * Holds the deeplink flow, callback and flags, and calls UnifiedDashboardDeeplinkEffect again with
 * them each time it is invoked with a Composer.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.effects

import androidx.compose.runtime.Composer
import com.mercadopago.selling.utils.extensions.ComposeChangedFlags
import kotlinx.coroutines.flow.SharedFlow

internal class DeeplinkEffectContent(
    private val deeplinkEvents: SharedFlow<String>,
    private val onDeeplink: (String) -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Bit 0 is always set on the stored flags before updateChangedFlags sees them, so 0b100
        // becomes 0b101.
        UnifiedDashboardDeeplinkEffect(deeplinkEvents, onDeeplink, composer, ComposeChangedFlags.updateChangedFlags(changed or 0x1))
    }
}
