/*
 * Implements a one-argument callback whose meaning is fixed by the integer type given at
 * construction. It casts the untyped value to what that type expects and forwards it to the
 * fragment's search or shared view model. Types 0 to 2 feed the search view model, type 3 sends a
 * track, and any other type opens the Pix key ambiguity selector. A value of the wrong class for
 * its type throws ClassCastException.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.fragments

import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.AmbiguityBottomSheetData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.DashboardEffect
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.SetFavorite
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.SetPixKeyTypeAndValue

// Maneja los eventos de la pantalla de búsqueda Pix según el tipo proporcionado
class USMP3TransferPixEventHandler(val fragment: USMP3TransferPixFragment, val type: Int) : Function1<Any?, Unit> {

    /**
     * The value is cast per branch, so callers must pass the class that matches this handler's
     * type.
     */
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // Consuming the event yields its effect; null means nothing to handle, so the
                // branch does nothing.
                val effect = (value as ConsumableEvent<*>).consume() as DashboardEffect?
                if (effect != null) {
                    // Only SetFavorite and SetPixKeyTypeAndValue are acted on; any other
                    // DashboardEffect passes through with no call.
                    when (effect) {
                        is SetFavorite ->
                            fragment.searchViewModel.onEvent(
                                SearchEvent.SetFavoriteAccount(
                                    effect.favoriteId,
                                    effect.favorite,
                                    effect.favoriteName
                                )
                            )

                        is SetPixKeyTypeAndValue ->
                            fragment.searchViewModel.onEvent(
                                SearchEvent.ValidateSearchActionQuery(
                                    "",
                                    fragment.sharedViewModel.getIntentData("flow"),
                                    effect.pixKeyType
                                )
                            )
                    }
                }
            }
            // Type 1 passes the raw query text to the search view model on each change.
            1 -> {
                val query = value as String
                fragment.searchViewModel.onQueryChanged(query)
            }
            // Type 2 forwards a ready-built SearchEvent unchanged.
            2 -> {
                val event = value as SearchEvent
                fragment.searchViewModel.onEvent(event)
            }
            // Type 3 hands a ready-built Track to the shared view model.
            3 -> {
                val track = value as Track
                fragment.sharedViewModel.sendTrack(track)
            }
            else -> {
                // Any type other than 0 to 3 expects AmbiguityBottomSheetData.
                val ambiguityData = value as AmbiguityBottomSheetData
                // A VIEW track for the key type selector screen is sent before the bottom sheet
                // model is created.
                fragment.sharedViewModel.sendTrack(
                    Track(
                        type = Track.Type.VIEW,
                        screen = "/money_out/transfers/unified_input/home/key_type_selector"
                    )
                )
                fragment.sharedViewModel.createAmbiguityBottomSheetModel(ambiguityData)
            }
        }
    }
}
