/*
 * Packages every argument of UnifiedDashboardContactsComponent into a (Composer, Int) function
 * object, so the composable can be called later with only a composer. All values are fixed at
 * construction, so each invoke renders with the same state, list builders, permission manager and
 * tracker.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.components

import androidx.compose.foundation.layout.w
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.UnifiedDashboardState
import com.mercadopago.selling.utils.extensions.updateChangedFlags

internal class ContactsComponentContent(
    private val scope: w,
    private val dashboardHomeState: UnifiedDashboardState,
    private val onSuggestedContactsLazyList: LazyListScope.() -> Unit,
    private val onRecentContactsLazyList: LazyListScope.() -> Unit,
    private val permissionManager: PermissionManager,
    private val onTrack: (Track) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {

    /**
     * The _changed argument is not used. The flags always come from the stored changed value with
     * bit 0 set, so 4 becomes 5 and 5 stays 5 before updateChangedFlags.
     */
    override fun invoke(composer: Composer, _changed: Int) {
        UnifiedDashboardContactsComponent(
            scope,
            dashboardHomeState,
            onSuggestedContactsLazyList,
            onRecentContactsLazyList,
            permissionManager,
            onTrack,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
