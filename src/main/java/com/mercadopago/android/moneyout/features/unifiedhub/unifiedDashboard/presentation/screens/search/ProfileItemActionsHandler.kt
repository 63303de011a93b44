/*
 * Forwards a profile item action to the actions callback with a parameter map built from whether
 * the query is empty, then, only if the options carry a track, sends that track with filter and
 * focus flags.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search

import androidx.compose.runtime.State
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.toTrack
import com.mercadopago.android.moneyout.commons.utils.MapUtils
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import kotlin.jvm.functions.Function4

internal class ProfileItemActionsHandler(
    private val onActions: Function4<String, Boolean, ProfileItem.Options, HashMap<String, Any>, Unit>,
    private val stateDelegate: State,
    private val onTrack: (Track) -> Unit,
) : (String, Boolean, ProfileItem.Options) -> Unit {
    override fun invoke(id: String, selected: Boolean, options: ProfileItem.Options) {
        // Read at call time, so the parameters follow the current query; a null or "" query passes
        // true as the second argument.
        val query = dashboardState(stateDelegate).query
        onActions(
            id,
            selected,
            options,
            MapUtils.buildActionParams(
                false,
                query.isNullOrEmpty(),
                true
            )
        )
        val track = options.track
        if (track != null) {
            val currentQuery = dashboardState(stateDelegate).query
            // The state is read again here: a query of "ana" gives "false", null or "" gives
            // "true"; the favorites flag stays "false" and text field focus is always "true".
            val fromSearchFilter = currentQuery.isNullOrEmpty()
                .toString()
            onTrack(
                track.toTrack(
                    mapOf(
                        Pair("from_search_filter", fromSearchFilter),
                        Pair("from_favorites_filter", "false"),
                        Pair("textfield_focus", "true")
                    )
                )
            )
        }
    }
}
