/*
 * Fills a lazy list with the search screen's rows. When the query is non-empty it adds a sticky
 * search bar with a divider, then lets the two caller-supplied builders append recent contacts and
 * phone contacts into the same scope. Clicking the bar sends a tracking event before it triggers
 * query validation.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.components.search

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.tracking.TrackingEvents
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.SearchBarComposables
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.SearchState

internal class LazyColumnContent(
    private val isQueryEmpty: Boolean,
    private val onRecentContactsLazyList: LazyListScope.() -> Unit,
    private val onPhoneContactsLazyList: LazyListScope.() -> Unit,
    private val onTrack: (Track) -> Unit,
    private val onValidateSearchActionQuery: () -> Unit,
    private val searchState: SearchState,
    private val hasSearchErrorMessage: Boolean,
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(
        scope: LazyListScope,
    ) {
        // An empty query adds no rows at all, not even the search bar.
        if (isQueryEmpty.not()) {
            scope.stickyHeader {
                // Keyed on both callbacks, so the click lambda is rebuilt only when one of them
                // changes.
                val clickAction = remember(onTrack, onValidateSearchActionQuery) {
                    {
                        onTrack(
                            TrackingEvents.buildTrack(
                                path = "/money_out/transfers/unified_input/home/new_account",
                                data = null,
                            )
                        )
                        onValidateSearchActionQuery()
                    }
                }
                // A null query is shown as an empty string, and the separator is hidden whenever
                // an error message is present.
                SearchBarComposables.SearchBar(
                    clickAction = clickAction,
                    query = searchState.query.orEmpty(),
                    hint = searchState.hint,
                    showClear = searchState.showClear,
                    showSeparator = hasSearchErrorMessage.not(),
                )
                SearchBarComposables.SearchBarDivider()
            }

            // Recent contacts are appended before phone contacts, so they sit above them, under
            // the sticky header.
            onRecentContactsLazyList(scope)
            onPhoneContactsLazyList(scope)
        }
    }
}
