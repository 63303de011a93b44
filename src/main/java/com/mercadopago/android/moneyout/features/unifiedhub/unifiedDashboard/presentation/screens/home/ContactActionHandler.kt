/*
 * Forwards a contact's action to the caller. Then, if the chosen option carries a track, it
 * reports that track with fixed filter and focus parameters.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.toTrackWithParams
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

internal class ContactActionHandler(
        private val onActions: (String, Boolean, ProfileItem.Options) -> Unit,
        private val isFavoriteFilterActive: Boolean,
        private val onTrack: (Track) -> Unit
    ) : Function3<String, Boolean, ProfileItem.Options, Unit> {
        override fun invoke(
            id: String,
            operationId: Boolean,
            options: ProfileItem.Options
        ) {
            // The action runs first and runs every time, whether or not the option has a track to
            // report.
            onActions(id, operationId, options)
            options.track?.let {
                // from_search_filter and textfield_focus are always sent as the string "false".
                // Only from_favorites_filter varies, and it comes from the flag fixed when the
                // handler was built.
                onTrack(
                    it.toTrackWithParams(
                        mapOf(
                            "from_search_filter" to false.toString(),
                            "from_favorites_filter" to isFavoriteFilterActive.toString(),
                            "textfield_focus" to false.toString()
                        )
                    )
                )
            }
        }
    }
