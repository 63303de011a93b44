/*
 * Handles the trailing icon of the search input: when automaticPhoneCaptureLiteData is present it
 * forwards that data's deeplink, and it sends that data's track with the focus flag set to false.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.components

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.toTrack
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.UnifiedDashboardState

internal class SearchInputTrailingIconAction(
    private val dashboardHomeState: UnifiedDashboardState,
    private val onTrailingIconClick: (String) -> Unit,
    private val onTrack: (Track) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // With no data, neither callback runs; a null deeplink still calls onTrailingIconClick,
        // passing an empty string.
        dashboardHomeState.automaticPhoneCaptureLiteData?.let { data ->
            onTrailingIconClick(data.deeplink ?: "")
        }
        // The state is read a second time here, so tracking does not depend on the call above and
        // happens only when a track is present.
        dashboardHomeState.automaticPhoneCaptureLiteData?.track?.let { track ->
            onTrack(
                track.toTrack(
                    mapOf("textfield_focus" to "false")
                )
            )
        }
    }
}
