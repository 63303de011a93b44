/*
 * Bundles a PermissionManager, the contacts-permission callback, the sync callback and flags, and
 * when invoked with a Composer calls UnifiedDashboardPermissionLaunchedEffect again with all of
 * them in the same order.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.effects

import androidx.compose.runtime.Composer
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.mercadopago.selling.utils.extensions.ComposeChangedFlags

internal class PermissionEffectContent(
    private val permissionManager: PermissionManager,
    private val onReadContactsPermission: (Boolean) -> Unit,
    private val onContactsSync: () -> Unit,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Only the flags differ from the stored values: bit 0 is forced on, so 2 becomes 3.
        UnifiedDashboardPermissionLaunchedEffect(
            permissionManager,
            onReadContactsPermission,
            onContactsSync,
            composer,
            ComposeChangedFlags.updateChangedFlags(changed or 0x1)
        )
    }
}
