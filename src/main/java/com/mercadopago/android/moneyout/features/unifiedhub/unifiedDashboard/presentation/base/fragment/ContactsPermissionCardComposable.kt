/*
 * Re-runs the fragment's contacts permission card render as a (Composer, Int) callback, using the
 * isQueryEmpty value and the changed flags captured when the instance was built.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import androidx.compose.runtime.Composer
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase
import com.mercadopago.selling.utils.extensions.ComposeChangedFlags

// Restarts the contacts permission card composable on recomposition
internal class ContactsPermissionCardComposable(
    private val fragment: UnifiedDashboardSearchBaseFragment<DashboardStateBase>,
    private val isQueryEmpty: Boolean,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unusedFlags: Int) {
        // The incoming Int is ignored, and the captured flags go through with bit 0 forced on, so
        // 2 becomes 3.
        fragment.renderContactsPermissionCard(isQueryEmpty, composer, ComposeChangedFlags.changedFlags(changed or 1))
    }
}
