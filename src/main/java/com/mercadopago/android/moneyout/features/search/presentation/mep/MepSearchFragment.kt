/*
 * Shows a Compose search screen that renders the searchState of a SearchMEPViewModel and forwards
 * every user action to it as a SearchEvent2. On attach it listens for phone-contact updates from
 * ContactSynchronizerViewModel and passes those contacts on to the search view model. On create it
 * reads the query and message arguments and initialises the search model. Both view models are
 * built from contactDependencies and one shared DashboardViewModelModule, so contactDependencies
 * must be non-null when either is first touched, which happens in onAttach. Teardown is split:
 * onDestroy dismisses the managed snackbar and removes the error handler, and onDetach stops
 * contact fetching.
 */
package com.mercadopago.android.moneyout.features.search.presentation.mep

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andes.components.snackbar.host.AndesSnackBarHostState
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.navigation_manager.core.BaseNavigableActivity
import com.mercadopago.android.moneyout.commons.viewModels.RecentViewModel
import com.mercadopago.android.moneyout.features.dashboard.di.DashboardViewModelModule
import com.mercadopago.android.moneyout.features.search.presentation.blocs.SearchEvent2
import com.mercadopago.android.moneyout.utils.MLABaseFragment
import com.mercadopago.android.moneyout.utils.composables.snackbars.BaseSnackBar
import com.mercadopago.android.moneyout.utils.error.ErrorRegistry
import com.mercadopago.android.mpcontacts.core.v2.presentation.ContactSynchronizerViewModel
import com.mercadopago.android.mpcontacts.core.v2.presentation.ContactsState
import com.mercadopago.android.mpcontacts.core.v2.presentation.di.ContactsContainer
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MepSearchFragment : MLABaseFragment() {

    companion object {
        private const val QUERY_ARGUMENT = "query"
        private const val MESSAGE_ARGUMENT = "message"
    }

    internal var searchQuery: String? = null
    private var message: String? = null
    /**
     * Both view model builders read this with !!, so it must be set before onAttach runs; if it is
     * still null there, a NullPointerException is thrown.
     */
    private var contactDependencies: ContactsContainer? = null

    internal val recentViewModel: RecentViewModel by viewModels()

    /**
     * Passed to both view models, so they share this one module instance.
     */
    private val dashboardModule = DashboardViewModelModule()

    internal val contactSynchronizerViewModel by viewModels<ContactSynchronizerViewModel> { ContactSynchronizerViewModel.Factory(
        dependencies = contactDependencies!!,
        dashboardModule = dashboardModule
    )
    }

    /**
     * Built once on first access, which is the event handler in onAttach, and then reused for the
     * fragment's lifetime.
     */
    val searchViewModel by lazy {
        SearchMEPViewModel(
            dependencies = contactDependencies!!,
            module = dashboardModule
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Collected in lifecycleScope, so collection stops when the fragment lifecycle is
        // destroyed. FirstContacts and ConsolidateContacts both forward their contacts as
        // HandlePhoneContacts, and any other state is ignored.
        contactSynchronizerViewModel.contactSynchronizerEvent().onEach { event: ContactsState ->
            when (event) {
                is ContactsState.FirstContacts -> {
                    searchViewModel.onEvent(SearchEvent2.HandlePhoneContacts(event.contacts))
                }
                is ContactsState.ConsolidateContacts -> {
                    searchViewModel.onEvent(SearchEvent2.HandlePhoneContacts(event.contacts))
                }
                else -> { /*no-op*/
                }
            }
        }.launchIn(lifecycleScope)
        (activity as? BaseNavigableActivity)?.setTabBarVisibility(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments or the key is absent, this is null, and null is what
        // MepSearchScreen receives.
        searchQuery = arguments?.getString(QUERY_ARGUMENT)
        message = arguments?.getString(MESSAGE_ARGUMENT)
        // This runs on every onCreate, including after recreation, so the search model is
        // initialised again each time.
        searchViewModel.init()
        searchViewModel.onEvent(SearchEvent2.HandleCrowdingText)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                GlobalTheme {
                    val searchState = searchViewModel.searchState.collectAsStateWithLifecycle()
                    val snackBarState = remember { AndesSnackBarHostState() }
                    val focusRequester = remember { FocusRequester() }
                    // Keyed on the snackbar type, so the effect restarts only when that value
                    // changes. A null type shows nothing, and the same non-null type set twice in
                    // a row does not show the snackbar again.
                    LaunchedEffect(searchState.value.showSnackBarWithType) {
                        if (searchState.value.showSnackBarWithType != null) {
                            snackBarState.showSnackBar()
                        }
                    }
                    // imePadding lifts the content above the keyboard. Children are drawn in order
                    // at the bottom centre, so the snackbars sit over the screen.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .imePadding(),
                        contentAlignment = Alignment.BottomCenter
                    ) {
                        // The callbacks are positional, so their order must match the
                        // MepSearchScreen parameters. Back goes through the activity's back
                        // dispatcher, so registered back callbacks still apply. The last lambda
                        // passes any other event through unchanged.
                        MepSearchScreen(
                            searchState,
                            { requireActivity().onBackPressedDispatcher.onBackPressed() },
                            searchQuery,
                            message,
                            { searchViewModel.onEvent(SearchEvent2.ClearSearch) },
                            { searchViewModel.onEvent(SearchEvent2.NewRecipientClicked) },
                            { searchViewModel.onEvent(SearchEvent2.SearchTextChanged(it)) },
                            { item, position -> searchViewModel.onEvent(SearchEvent2.ItemClicked(item, position)) },
                            { profile, position -> searchViewModel.onEvent(SearchEvent2.RemoveProfile(profile, position)) },
                            { searchViewModel.onEvent(SearchEvent2.Scrolled(it)) },
                            { event -> searchViewModel.onEvent(event) }
                        )
                        // The snackbar is composed only while a type is present, and it reuses the
                        // host state that the LaunchedEffect above shows.
                        searchState.value.showSnackBarWithType?.let {
                            BaseSnackBar(
                                baseSnackBarType = it,
                                relatedFocusRequester = focusRequester,
                                snackBarState = snackBarState
                            )
                        }
                        ErrorHandler.ErrorSnackBarHost()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drop the profile deletion listeners of this screen
        DataDispatcher.unsubscribe("mo:delete_suggested_pending") { searchViewModel.init() }
        DataDispatcher.unsubscribe("mo:success_delete_profile") { searchViewModel.init() }
        ErrorHandler.run {
            dismissManagedSnackBar()
            ErrorRegistry.removeErrorHandler("search_dashboard_screen")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // This pairs with the collection started in onAttach and stops contact retrieval once the
        // fragment leaves its activity.
        contactSynchronizerViewModel.stopGetContact()
    }

    /**
     * Activity results are deliberately ignored on this screen.
     */
    override fun handleActivityResult(result: ActivityResult) = Unit
}
