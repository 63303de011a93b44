/*
 * Adds the search screen's rows to a lazy list in one of three layouts chosen by kind. Kinds 0 and
 * 1 add a header item, a recent-profiles section and a phone-contacts call; kind 2 adds a header
 * and a grid of recent profiles. The three secondary constructors fix kind and pack their
 * arguments into shared, loosely typed fields, so each field holds a different thing per kind and
 * invoke casts it back. Every section is skipped while hiddenState holds true, and uiState is read
 * again at each section rather than once.
 */
package com.mercadopago.android.moneyout.features.search.presentation.mla

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import com.google.android.gms.internal.mlkit_vision_common.V4
import com.google.android.gms.internal.mlkit_vision_face.c0
import com.quanerex.android.autosuggest.ui.autosuggest.AutosuggestItemHandler
import com.quanerex.android.discounts.payers.commons.model.PhoneContactClickHandler
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.reasonPxSection.ReasonSectionCallback
import com.mercadopago.android.moneyout.features.search.presentation.composables.sections.addRecentHierarchyProfilesSection
import com.mercadopago.android.moneyout.features.search.presentation.mep.ProfileClickHandler
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.ContactSelectionHandler
import com.mercadopago.android.moneyout.features.unifiedhub.amount.useCase.AmountCallback
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections.ProfileKeySelector
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections.RecentHierarchyProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections.RecentSectionHeader
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections.addRecentProfilesSearchSection
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchDashboardHeaderItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.UnifiedSearchState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.readBoolean
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.search.UnifiedSearchFragmentViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.grid.addGridRecentProfilesSection
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.search.UDMP3SearchHeaderItem

// Builds the lazy list sections of the search screens; kind picks which screen the content belongs to.
class SearchListContent private constructor(
    private val kind: Int,
    private val hiddenState: State<*>,
    private val uiState: State<*>,
    private val onTrack: Function1<Any?, Unit>,
    private val model: Any,
    private val text: Any,
    private val onItemClick: Function2<Any?, Any?, Unit>,
    private val state: Any,
    private val onSelect: Function1<Any?, Unit>,
    private val extra: Any
) : Function1<LazyListScope, Unit> {
    /**
     * Each cast below matches what the constructor for that kind stored. Casts to a function type
     * are unchecked because of erasure, so a wrong function shape fails only when the function is
     * called.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyListScope: LazyListScope) {
        when (kind) {
            0 -> {
                // The header needs a false hidden flag and canTransferToNewAccount set to true in
                // the current SearchState. For kind 0, extra holds the FocusRequester, state holds
                // the extra State and text holds the Context.
                val hidden = readFlag(hiddenState)
                if (!hidden && (uiState.value as SearchState).canTransferToNewAccount) {
                    val focusRequester = extra as FocusRequester
                    val extraState = state as State<*>
                    val context = text as Context
                    lazyListScope.item {
                        SearchHeaderItem(onTrack, onSelect, context, focusRequester, uiState, extraState)
                    }
                }
                // For kind 0, model holds the navigate callback; the recent profiles use options
                // handler kind 0 and profile click handler kind 1.
                if (!(hiddenState.value as Boolean)) {
                    val onNavigate = model as Function1<Any?, Unit>
                    lazyListScope.addRecentHierarchyProfilesSection(
                        (uiState.value as SearchState).searchDescription,
                        (uiState.value as SearchState).recentContacts,
                        SearchOptionsHandler(onNavigate, uiState, onTrack, 0),
                        ProfileClickHandler(onItemClick, uiState, onTrack, 1)
                    )
                }
                if (!(hiddenState.value as Boolean)) {
                    val state1 = uiState.value as SearchState
                    // Passes the phone-contact title, the contact list and the deeplink contact's
                    // value to V4.c; that value is null when deeplinkPhoneContact is null.
                    // onSelect and onTrack are wrapped in PhoneContactClickHandler.
                    V4.c(
                        lazyListScope,
                        state1.phoneContactsDescription,
                        state1.phoneContacts,
                        state1.deeplinkPhoneContact?.value,
                        PhoneContactClickHandler(3, onSelect, onTrack),
                        ReasonSectionCallback(22),
                        (uiState.value as SearchState).navIcon
                    )
                }
            }
            1 -> {
                val hidden = readBoolean(hiddenState)
                // For kind 1, model is the UnifiedSearchFragmentViewModel, which the header and
                // the contact selection handler below share; text is the search text.
                val viewModel = model as UnifiedSearchFragmentViewModel
                if (!hidden && (uiState.value as UnifiedSearchState).canTransferToNewAccount) {
                    val extraState = state as State<*>
                    val searchText = text as String
                    lazyListScope.item {
                        SearchDashboardHeaderItem(onTrack, viewModel, searchText, onItemClick, uiState, extraState)
                    }
                }
                if (!(hiddenState.value as Boolean)) {
                    // Comparing with true sends a null hierarchyFilterEnabled to the non-hierarchy
                    // branch. For kind 1, extra holds the profile click callback and onSelect
                    // holds the navigate callback.
                    val hierarchyFilterEnabled = (uiState.value as UnifiedSearchState).hierarchyFilterEnabled == true
                    val onProfileClick = extra as Function2<Any?, Any?, Unit>
                    if (hierarchyFilterEnabled) {
                        val title = (uiState.value as UnifiedSearchState).recentSectionTitle
                        val recentContacts = (uiState.value as UnifiedSearchState).recentContacts
                        val onActions = SearchOptionsHandler(onSelect, uiState, onTrack, 1)
                        val onProfileItemClick = ProfileClickHandler(onProfileClick, uiState, onTrack, 2)
                        // A null contact list adds nothing, including no header. A null title with
                        // a non-null list adds the items without a sticky header.
                        if (recentContacts != null) {
                            if (title != null) {
                                // Lazy list keys must be unique across the list. This key joins a
                                // fixed prefix to the title, so the title "Recent" gives the key
                                // "SearchRecent".
                                lazyListScope.stickyHeader(key = "Search$title") {
                                    RecentSectionHeader(title)
                                }
                            }
                            // Item keys come from ProfileKeySelector(0). Each row gets the options
                            // handler (kind 1) and the profile click handler (kind 2) built above.
                            val keySelector = ProfileKeySelector(0)
                            lazyListScope.items(recentContacts, key = keySelector) { item ->
                                RecentHierarchyProfileItem(item, onActions, onProfileItemClick)
                            }
                        }
                    } else {
                        // Without the hierarchy filter, the section is delegated with options
                        // handler kind 2, which accepts null options, and profile click handler
                        // kind 3.
                        lazyListScope.addRecentProfilesSearchSection(
                            (uiState.value as UnifiedSearchState).recentSectionTitle,
                            (uiState.value as UnifiedSearchState).recentContacts,
                            SearchOptionsHandler(onSelect, uiState, onTrack, 2),
                            ProfileClickHandler(onProfileClick, uiState, onTrack, 3),
                            false
                        )
                    }
                }
                if (!(hiddenState.value as Boolean)) {
                    val state1 = uiState.value as UnifiedSearchState
                    // Passes the phone-contact title, the list and the icon value to c0.c, with
                    // the view model wrapped in ContactSelectionHandler and a final false flag.
                    c0.c(
                        lazyListScope,
                        state1.contactsPhoneContactTitle,
                        state1.phoneContacts,
                        state1.phoneContactsIcon?.value,
                        ContactSelectionHandler(viewModel, onTrack, 19),
                        AmountCallback(28),
                        (uiState.value as UnifiedSearchState).navIcon,
                        false
                    )
                }
            }
            else -> {
                // Kind 2 reads the hidden flag directly. It takes section data from the
                // UnifiedSearchState object passed at construction rather than from uiState, which
                // only the header receives. Its header does not check canTransferToNewAccount.
                val hidden = hiddenState.value as Boolean
                val unifiedState = state as UnifiedSearchState
                if (!hidden) {
                    val searchText = text as String
                    lazyListScope.item {
                        UDMP3SearchHeaderItem(onTrack, unifiedState, onSelect, searchText, uiState, onItemClick)
                    }
                }
                if (!(hiddenState.value as Boolean)) {
                    val sectionTitle = unifiedState.recentSectionTitle
                    // For kind 2, extra is the grid item callback, which is wrapped in
                    // AutosuggestItemHandler; model is the grid action callback, which goes
                    // straight to the section.
                    val onGridItemClick = extra as Function3<Any?, Any?, Any?, Unit>
                    val itemHandler = AutosuggestItemHandler(7, unifiedState, onGridItemClick, onTrack)
                    lazyListScope.addGridRecentProfilesSection(
                        sectionTitle,
                        unifiedState.recentContacts,
                        itemHandler,
                        model as Function3<Any?, Any?, Any?, Unit>
                    )
                }
            }
        }
    }

    /**
     * Kind 0 constructor: onNavigate goes to model, context to text, extraState to state and
     * focusRequester to extra.
     */
    constructor(hiddenState: State<*>, uiState: State<*>, onTrack: Function1<Any?, Unit>, onSelect: Function1<Any?, Unit>, context: Context, focusRequester: FocusRequester, extraState: State<*>, onNavigate: Function1<Any?, Unit>, onItemClick: Function2<Any?, Any?, Unit>) : this(0, hiddenState, uiState, onTrack, onNavigate, context, onItemClick, extraState, onSelect, focusRequester)

    /**
     * Kind 2 constructor: onGridAction goes to model, unifiedState to state and onGridItemClick to
     * extra.
     */
    constructor(unifiedState: UnifiedSearchState, onGridAction: Function3<Any?, Any?, Any?, Unit>, hiddenState: State<*>, onTrack: Function1<Any?, Unit>, onSelect: Function1<Any?, Unit>, text: String, uiState: State<*>, onItemClick: Function2<Any?, Any?, Unit>, onGridItemClick: Function3<Any?, Any?, Any?, Unit>) : this(2, hiddenState, uiState, onTrack, onGridAction, text, onItemClick, unifiedState, onSelect, onGridItemClick)

    /**
     * Kind 1 constructor: the view model goes to model, extraState to state, onNavigate to
     * onSelect and onProfileClick to extra.
     */
    constructor(hiddenState: State<*>, uiState: State<*>, onTrack: Function1<Any?, Unit>, model: UnifiedSearchFragmentViewModel, text: String, onItemClick: Function2<Any?, Any?, Unit>, extraState: State<*>, onNavigate: Function1<Any?, Unit>, onProfileClick: Function2<Any?, Any?, Unit>) : this(1, hiddenState, uiState, onTrack, model, text, onItemClick, extraState, onNavigate, onProfileClick)
}
