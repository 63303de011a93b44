/*
 * Captures every argument of the contacts component, including the list state, the query and error
 * flags, and the two list builders, so the composer can restart it with the same values.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.components.search

import androidx.compose.foundation.layout.w
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.SearchState
import com.mercadopago.selling.utils.extensions.ComposeChangedFlags

// Restart block that re-runs the contacts component on recomposition.
internal class SearchContactsContent(
    private val scope: w,
    private val searchState: SearchState,
    private val lazyListState: LazyListState,
    private val isQueryEmpty: Boolean,
    private val hasSearchErrorMessage: Boolean,
    private val onRecentContactsLazyList: LazyListScope.() -> Unit,
    private val onPhoneContactsLazyList: LazyListScope.() -> Unit,
    private val onValidateSearchActionQuery: () -> Unit,
    private val onTrack: (Track) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        recomposeFlags: Int,
    ) {
        // Arguments follow the component's parameter order, with composer and flags last. Swapping
        // isQueryEmpty with hasSearchErrorMessage, or swapping the two list builders, would still
        // compile but would mix up their roles. The flags are the captured changed value with bit
        // 0 set, passed through updateChangedFlags.
        SearchContactsComponents.UnifiedDashboardSearchContactsComponent(
            scope,
            searchState,
            lazyListState,
            isQueryEmpty,
            hasSearchErrorMessage,
            onRecentContactsLazyList,
            onPhoneContactsLazyList,
            onValidateSearchActionQuery,
            onTrack,
            composer,
            ComposeChangedFlags.updateChangedFlags(changed or 1),
        )
    }
}
