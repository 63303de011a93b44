/*
 * Fills the search dashboard's lazy list, in order, with a sticky new-account header, the recent
 * items section and the phone contacts section, each added only when the query-empty check is
 * false. The check is repeated before each part, and all handlers are built anew on each call,
 * sharing the same state delegates and callbacks.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.d0
import androidx.compose.runtime.State
import com.google.android.gms.internal.mlkit_vision_face.mc
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections.BannerSections
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections.RecentSectionsComposables
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.SearchDashboardViewModel
import kotlin.jvm.functions.Function4

internal class SearchDashboardLazyContent(
    private val onTrack: (Track) -> Unit,
    private val isQueryEmptyDelegate: State,
    private val viewModel: SearchDashboardViewModel,
    private val stateDelegate: State,
    private val isActiveDelegate: State,
    private val onActions: Function4<String, Boolean, ProfileItem.Options, HashMap<String, Any>, Unit>,
    private val onItemClick: (String, String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        if (!isQueryEmpty(isQueryEmptyDelegate)) {
            val header = mc.e(
                1743621366,
                SearchDashboardHeaderItem(onTrack, viewModel, stateDelegate, isActiveDelegate),
                true
            )
            // The cast throws a ClassCastException if the scope is any other implementation of
            // LazyListScope.
            val listContent = lazyListScope as d0
            // Register the next item's index as a sticky header, then add the header item
            var stickyHeaderIndexes = listContent.c
            // The index list is created on first use and stored back on the scope, so later
            // headers append to the same list.
            if (stickyHeaderIndexes == null) {
                stickyHeaderIndexes = ArrayList()
                listContent.c = stickyHeaderIndexes
            }
            stickyHeaderIndexes.add(listContent.a.b)
            listContent.a(header, null, null)
        }
        if (!isQueryEmpty(isQueryEmptyDelegate)) {
            // Recent items get the action handler for their options and the click handler for
            // taps; both read the query from the same state delegate when they run.
            RecentSectionsComposables.recentItemsSection(
                lazyListScope,
                dashboardState(stateDelegate).recentHeader,
                dashboardState(stateDelegate).recentItems,
                ProfileItemActionsHandler(onActions, stateDelegate, onTrack),
                ItemClickHandler(onItemClick, stateDelegate, onTrack))
        }
        if (!isQueryEmpty(isQueryEmptyDelegate)) {
            // A missing contacts icon is passed as null; visibility comes from the state and is
            // handed to the section call rather than checked here.
            BannerSections.phoneContactsSection(
                lazyListScope,
                dashboardState(stateDelegate).phoneContactsTitle,
                dashboardState(stateDelegate).phoneContacts,
                dashboardState(stateDelegate).phoneContactsIcon?.value,
                PhoneContactClickHandler(viewModel, onTrack),
                onTrack,
                dashboardState(stateDelegate).phoneContactsVisible)
        }
    }
}
