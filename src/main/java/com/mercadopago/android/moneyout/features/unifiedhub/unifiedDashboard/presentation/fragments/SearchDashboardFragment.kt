/*
 * Shows a search screen built with Compose and connects its callbacks to two view models: a search
 * view model scoped to this fragment and a dashboard view model shared with the hosting activity.
 * Search status updates posted on the shared view model are passed into the search view model.
 * Item selection, snackbar messages, deeplinks, tracking and errors flow from the screen back to
 * the shared one. The host reference is set in onAttach and cleared in onDetach, and the starting
 * query is read from the arguments in onCreate, before the view is built.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.quanerex.android.andes_integrations.compose.theme.AndesTheme
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.utils.compose.ComposeDimens
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.CompositionLocals
import com.mercadopago.android.moneyout.features.unifiedhub.transferAssistant.TransferAssistantHost
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.OriginAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.UnifiedDashboardActivity
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchDashboard
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.SearchStatusUpdate
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.DashboardViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.SearchDashboardViewModel

class SearchDashboardFragment : Fragment() {

    /**
     * Shared with the activity and its other fragments, so state set here is visible beyond this
     * screen.
     */
    private val activityViewModel: DashboardViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so it lives as long as the fragment and is discarded with it.
     */
    private val searchViewModel: SearchDashboardViewModel by viewModels()
    /**
     * Null when the attaching context does not implement the host interface, and then close clicks
     * do nothing.
     */
    private var transferAssistantHost: TransferAssistantHost? = null
    private var initialQuery: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        transferAssistantHost = context as? TransferAssistantHost
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once here so it is ready before onCreateView composes the screen. It is null when
        // there are no arguments or no "query" key.
        initialQuery = arguments?.getString("query")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Observing with viewLifecycleOwner ties the observer to the view, so a recreated view
        // registers a new observer and the old one is removed with the old view.
        dashboardViewModel.searchStatus.observe(viewLifecycleOwner) {
            val status = it.peek()
            // Only SearchStatusUpdate values are passed to the search view model, and other status
            // types are ignored.
            if (status != null && status is SearchStatusUpdate) {
                searchViewModel.onStatusUpdate(status.deeplink, status.profileId, status.flag)
            }
        }
        return ComposeView(requireContext()).apply {
            setContent {
                // Provides dimension values to every composable below it through a composition
                // local.
                CompositionLocalProvider(CompositionLocals.LocalDimens provides ComposeDimens()) {
                    AndesTheme {
                        SearchDashboard(
                            vm = searchViewModel,
                            doOnCloseClick = {
                                transferAssistantHost?.let { host ->
                                    val activity = (host as UnifiedDashboardActivity)
                                    // More than one back stack entry means the activity has an
                                    // earlier screen to return to, so only this one is popped.
                                    // Otherwise closing the search finishes the whole activity.
                                    if (activity.supportFragmentManager.backStackEntryCount > 1) {
                                        activity.supportFragmentManager.popBackStack()
                                    } else {
                                        activity.finish()
                                    }
                                }
                            },
                            itemOnClick = { destinationId, enabled, options, eventData ->
                                dashboardViewModel.onProfileSelected(
                                    destinationId = destinationId,
                                    options = options,
                                    originAction = OriginAction.SEARCH,
                                    enabled = enabled,
                                    eventData = eventData,
                                )
                            },
                            showErrorSnackbar = { message ->
                                dashboardViewModel.showErrorMessage(message)
                            },
                            showInfoSnackbar = { message ->
                                dashboardViewModel.showInfoMessage(message)
                            },
                            onDeeplinkOpened = { deeplink: String, destinationId: String? ->
                                dashboardViewModel.onDeeplinkOpened(deeplink, destinationId)
                            },
                            isSearchOpen = dashboardViewModel.searchFocused.value,
                            onSearchChanged = { isSearchOpen ->
                                dashboardViewModel.searchFocusedState.value = isSearchOpen
                            },
                            initialQuery = initialQuery,
                            onSearchCleared = {
                                dashboardViewModel.onSearchCleared()
                            },
                            searchDismissed = {
                                dashboardViewModel.onSearchDismissed()
                            },
                            onTrackEvent = { track: Track? ->
                                dashboardViewModel.onTrackEvent(track)
                            },
                            onDeeplinkClick = { deeplink: String, accountId: String ->
                                dashboardViewModel.onDeeplinkClick(deeplink, accountId)
                            },
                            onError = { exception ->
                                dashboardViewModel.onError(exception)
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment holds no reference to the activity after it detaches.
        transferAssistantHost = null
    }

    /**
     * Getter alias for activityViewModel, so both names reach the same instance.
     */
    private val dashboardViewModel: DashboardViewModel
        get() = activityViewModel

    companion object {
    }
}
