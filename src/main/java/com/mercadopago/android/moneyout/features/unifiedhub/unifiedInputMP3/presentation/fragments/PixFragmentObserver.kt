/*
 * Routes values from several UI callbacks into UDMP3TransferPixFragment's view models, with type
 * picking both how the untyped argument is cast and where it goes. Type 0 unwraps a skeleton-state
 * event and dispatches on its subtype, 1 forwards a DashboardEvent to the home view model, 2 and 3
 * hand a deeplink or a track to the shared view model, and any other value saves search header
 * data. Each instance must be paired with a source whose values match its type, since a mismatch
 * fails the cast.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.fragments

import androidx.lifecycle.lifecycleScope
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

internal class PixFragmentObserver(
    private val fragment: UDMP3TransferPixFragment,
    private val type: Int
) : kotlin.jvm.functions.Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val event = p1 as ConsumableEvent<*>
                // A null result from consume() skips every branch below.
                val skeletonEvent = event.consume() as DashboardSkeletonState?
                skeletonEvent?.let { data ->
                    when (data) {
                        is ClipboardStatus -> {
                            fragment.homeViewModel.showClipboardIfNoCoachMark()
                        }

                        is ShowSkeleton -> {
                            fragment.homeViewModel.showSkeleton()
                        }

                        is ConfigureClipboard -> {
                            // Launched in the view lifecycle's scope, so the clipboard setup is
                            // cancelled once the fragment's view is destroyed; reading
                            // viewLifecycleOwner before the view exists throws.
                            fragment.viewLifecycleOwner.lifecycleScope.launch {
                                fragment.clipboardSectionViewModel.handleClipboardConfiguration(
                                    data.flowId,
                                    data.journeyId
                                )
                            }
                        }

                        is SetFavorite -> {
                            fragment.homeViewModel.onEvent(
                                DashboardEvent.SetFavoriteAccount(
                                    data.id,
                                    data.isFavorite,
                                    data.name,
                                )
                            )
                        }

                        is ShowSnackBar -> Unit
                    }
                }
            }

            1 -> {
                val event = p1 as DashboardEvent
                fragment.homeViewModel.onEvent(event)
            }

            2 -> {
                val deeplink = p1 as String
                fragment.sharedViewModel.navigateToDeeplink(deeplink)
            }

            3 -> {
                // The cast is nullable, so a null track is passed on to sendTrack rather than
                // failing.
                val track = p1 as Track?
                fragment.sharedViewModel.sendTrack(track)
            }

            else -> {
                // Every type other than 0 to 3 lands here, so the value must be a Header.Search.
                val header = p1 as Header.Search
                fragment.sharedViewModel.saveHeaderData(header)
            }
        }
    }
}
