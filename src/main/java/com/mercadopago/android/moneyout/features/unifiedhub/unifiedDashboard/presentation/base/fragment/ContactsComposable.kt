/*
 * Holds the arguments of one contacts render so it can be run again as a (Composer, Int) callback.
 * Each call passes the stored scope, search state, list state and both flags to the fragment's
 * renderContacts, together with the composer it receives.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import androidx.compose.foundation.layout.w
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.SearchState
import com.mercadopago.selling.utils.extensions.ComposeChangedFlags

// Restarts the Contacts composable on recomposition
internal class ContactsComposable(
    private val fragment: UnifiedDashboardSearchBaseFragment<DashboardStateBase>,
    private val scope: w,
    private val currentState: SearchState,
    private val lazyListState: LazyListState,
    private val isQueryEmpty: Boolean,
    private val hasSearchErrorMessage: Boolean,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unusedFlags: Int) {
        // The Int passed to invoke is ignored and the stored changed value is used instead, with
        // its lowest bit set by or 1, so 4 goes in as 5 and 5 stays 5.
        fragment.renderContacts(scope, currentState, lazyListState, isQueryEmpty, hasSearchErrorMessage, composer, ComposeChangedFlags.changedFlags(changed or 1))
    }
}
