/*
 * Hosts the dashboard home screen, written in Compose, inside a fragment and connects it to two
 * view models: one scoped to this fragment that holds the home state, and one scoped to the
 * activity that this fragment shares with its host. Status events from the shared model become
 * deeplink opens or a home reload. Callbacks from the composable flow back into the shared model,
 * or into the host activity for navigation. The host reference is set in onAttach and cleared in
 * onDetach, and the navigation callbacks do nothing while it is null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.mercadopago.android.moneyout.commons.utils.compose.ComposeScreenContentHost
import com.mercadopago.android.moneyout.features.unifiedhub.transferAssistant.TransferAssistantHost
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.OriginAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.UnifiedDashboardActivity
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.DashboardHomeContent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.NavigateStatus
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ProfileMissingStatus
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.DashboardHomeViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.DashboardViewModel

class UnifiedDashboardFragment : Fragment() {

    /**
     * Scoped to this fragment, so the home state is kept and released along with it.
     */
    private val dashboardViewModel: DashboardHomeViewModel by viewModels()

    /**
     * Scoped to the activity, so this fragment receives the same instance as the activity and its
     * other fragments.
     */
    private val sharedViewModel: DashboardViewModel by activityViewModels()

    private var transferAssistantListener: TransferAssistantHost? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast gives null when the context does not implement TransferAssistantHost, and
        // the search and close callbacks then do nothing.
        transferAssistantListener = context as? TransferAssistantHost
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Tied to viewLifecycleOwner, so events are delivered only while this fragment's view
        // exists. When consume() returns null, the event is skipped.
        sharedViewModel.statusEvent.observe(viewLifecycleOwner) { event ->
            event.consume()?.let { status ->
                when (status) {
                    is NavigateStatus -> {
                        dashboardViewModel.openDeeplink(
                            deeplink = status.deeplink,
                            executeClose = status.executeClose,
                            isProfileData = status.isProfileData
                        )
                    }
                    is ProfileMissingStatus -> {
                        // The home is reloaded only when no profile is loaded yet. If a profile is
                        // already present, a ProfileMissingStatus has no effect.
                        if (dashboardViewModel.homeState.value.profile == null) {
                            dashboardViewModel.loadHome()
                        }
                    }
                }
            }
        }

        // requireContext() cannot fail here, because onCreateView runs after onAttach.
        return ComposeView(requireContext()).apply {
            setContent {
                ComposeScreenContentHost {
                    DashboardHomeContent(
                        viewModel = dashboardViewModel,
                        homeState = dashboardViewModel.homeState,
                        handleSearchNavigation = { query ->
                            transferAssistantListener?.let {
                                val fragment = SearchDashboardFragment()
                                fragment.arguments = Bundle().apply {
                                    // SearchDashboardFragment must read the query with this same
                                    // "query" key.
                                    putString("query", query)
                                }
                                // Class.toString() adds a "class " prefix to the qualified name,
                                // and showFragment receives that full string as the fragment's
                                // name.
                                val fragmentName = SearchDashboardFragment::class.java.toString()
                                (it as UnifiedDashboardActivity).showFragment(fragment, fragmentName)
                            }
                        },
                        handleOnClose = {
                            transferAssistantListener?.let {
                                // Requires the host to be UnifiedDashboardActivity itself, not
                                // just any TransferAssistantHost, or this cast throws.
                                val activity = it as UnifiedDashboardActivity
                                // When the back stack holds two entries, the top one is popped and
                                // the previous screen shows. When it holds one or none, the whole
                                // activity is finished.
                                if (activity.supportFragmentManager.backStackEntryCount > 1) {
                                    activity.supportFragmentManager.popBackStack()
                                } else {
                                    activity.finish()
                                }
                            }
                        },
                        handleProfileNavigation = { id, isProfileSetup, options, extraData ->
                            sharedViewModel.onProfileSelected(options, OriginAction.DASHBOARD, id, extraData, isProfileSetup)
                        },
                        handleOnError = { message -> sharedViewModel.showError(message) },
                        handleOnSuccess = { message -> sharedViewModel.showMessage(message) },
                        handleOnDeeplink = { deeplink ->
                            sharedViewModel.openDeeplink(deeplink, false)
                        },
                        handleShowLoading = { loading ->
                            sharedViewModel.showLoading.value = loading
                        },
                        onRefresh = {
                            sharedViewModel.onRefresh()
                        },
                        handleHelpClick = {
                            sharedViewModel.onHelpClick()
                        },
                        handleOnTrack = { track ->
                            sharedViewModel.track(track)
                        },
                        onCancel = {
                            sharedViewModel.onCancel()
                        },
                        onDeeplink = { deeplink, profileId ->
                            sharedViewModel.onDeeplink(deeplink, profileId)
                        }
                    )
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clears the host reference so this fragment stops pointing to the activity once it is
        // detached.
        transferAssistantListener = null
    }

    companion object
}
