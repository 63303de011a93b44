/*
 * Fills a LazyListScope with the contacts section built from a SearchState captured at
 * construction. The content can then be handed on as a (LazyListScope) -> Unit.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import androidx.compose.foundation.lazy.LazyListScope
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections.LazyColumnSections
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.SearchState

internal class ContactsSectionContent(
    private val fragment: UnifiedDashboardSearchBaseFragment<DashboardStateBase>,
    private val currentState: SearchState
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        with(fragment) {
            // A state without contactsPermission passes null as the permission value, and the last
            // argument is always null. The profile key and action are resolved with the fragment
            // as receiver.
            LazyColumnSections.contactsSection(
                scope,
                currentState.title,
                currentState.contacts,
                currentState.contactsPermission?.value,
                phoneContactsProfileKey,
                phoneContactsProfileAction(fragment),
                null
            )
        }
    }
}
