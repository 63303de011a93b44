/*
 * Dispatches one-argument events from UDMP3TransferFragment's observers to its view models, with
 * the integer id fixed at construction choosing how the untyped argument is cast and handled. Id 0
 * unwraps a consumable dashboard state and reacts per subtype, including setting up the clipboard
 * shortcut, whose results come back into this class under id 1 to open a deeplink. The other ids
 * forward a deeplink, dashboard event, search header, permission flag or track directly. An
 * argument of the wrong type for the id throws ClassCastException at the cast.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.fragments.mlm

import androidx.lifecycle.lifecycleScope
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.ClipboardShortCut
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.DashboardEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.Header
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ClipboardStatus
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ConfigureClipboard
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.DashboardSkeletonState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.SetFavorite
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowSkeleton
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowSnackBar
import kotlinx.coroutines.launch

class FragmentEventLambda(
    val fragment: UDMP3TransferFragment,
    val id: Int,
) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (id) {
            0 -> {
                val it = obj as ConsumableEvent<*>
                // The consumed payload is cast to a nullable state, and a null result skips every
                // branch below.
                val value = it.consume() as DashboardSkeletonState?
                if (value != null) {
                    when (value) {
                        is ShowSnackBar -> {
                            fragment.homeViewModel.onEvent(DashboardEvent.ShowSnackbar(value.snackbar))
                        }
                        is SetFavorite -> {
                            val homeViewModel = fragment.homeViewModel
                            // This local id shadows the class's id property inside this branch
                            // only.
                            val id = value.id
                            val isFavorite = value.isFavorite
                            val name = value.name
                            homeViewModel.onEvent(DashboardEvent.SetFavoriteAccount(id, isFavorite, name))
                        }
                        is ClipboardStatus -> {
                            // The check needs the restyling flag on and a shortcut already created
                            // by a ConfigureClipboard state; without one, ClipboardStatus has no
                            // effect.
                            if (FeatureFlagChecker.isFeatureEnabled("is_clipboard_restyling_enabled", false)) {
                                val clipboardShortCut = fragment.clipboardShortCut
                                if (clipboardShortCut != null) {
                                    clipboardShortCut.checkClipboard(FragmentEventLambda(fragment, 1))
                                }
                            }
                        }
                        is ConfigureClipboard -> {
                            // The shortcut is created and initialized at most once, and only when
                            // the host activity is an AbstractActivity; otherwise it stays null.
                            if (fragment.clipboardShortCut == null) {
                                val requireActivity = fragment.requireActivity()
                                if (requireActivity is AbstractActivity) {
                                    val clipboardShortCut2 = ClipboardShortCut(requireActivity, value.flowId, value.journeyId)
                                    fragment.clipboardShortCut = clipboardShortCut2
                                    clipboardShortCut2.initialize()
                                }
                            }
                            val flowId = value.flowId
                            val journeyId = value.journeyId
                            // Observation is launched on every ConfigureClipboard, even when the
                            // shortcut already existed, and runs in the view lifecycle scope, so
                            // it is cancelled when the view is destroyed.
                            fragment.viewLifecycleOwner.lifecycleScope.launch {
                                fragment.observeClipboard(flowId, journeyId)
                            }
                        }
                        is ShowSkeleton -> {
                            fragment.homeViewModel.showSkeleton()
                        }
                    }
                }
            }
            1 -> {
                // Id 1 receives clipboard results and ignores null, whereas id 5 requires a
                // non-null string.
                val it2 = obj as String?
                if (it2 != null) {
                    fragment.sharedViewModel.navigateToDeeplink(it2)
                }
            }
            2 -> {
                // Id 2 passes dashboard events straight through to the home view model.
                val dashboardEvent = obj as DashboardEvent
                fragment.homeViewModel.onEvent(dashboardEvent)
            }
            3 -> {
                val it3 = obj as Header.Search
                fragment.sharedViewModel.saveHeaderData(it3)
            }
            4 -> {
                val bool = obj as Boolean
                fragment.sharedViewModel.setPermissionCard(bool)
            }
            5 -> {
                val it4 = obj as String
                fragment.sharedViewModel.navigateToDeeplink(it4)
            }
            else -> {
                // Every id other than 0 to 5 treats the argument as a nullable track and passes it
                // on as is, null included.
                val it5 = obj as Track?
                fragment.sharedViewModel.sendTrack(it5)
            }
        }
    }
}
