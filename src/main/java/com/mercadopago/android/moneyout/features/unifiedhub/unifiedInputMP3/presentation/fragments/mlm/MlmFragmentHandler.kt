/*
 * Turns a fragment and a fixed index into a one-argument callback that casts the incoming value to
 * the type its branch expects and forwards it to the fragment's home or search view model. Because
 * the cast is unchecked against the index, a value of the wrong type for an index throws
 * ClassCastException. Branches 0 and 1 unwrap a ConsumableEvent before acting.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.fragments.mlm

import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchEvent2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.AmbiguityBottomSheetData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.DashboardEffect
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.DashboardSkeletonState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.SetFavorite2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.SetPixKeyTypeAndValue
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowSnackBar
import com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet.UnifiedBottomSheet

class MlmFragmentHandler(
    private val fragment: USMP3TransferFragment,
    private val index: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (index) {
        0 -> {
            // A null effect, or any effect other than ShowSnackBar, is dropped without reaching
            // the search view model.
            val effect = (value as ConsumableEvent<*>).consume() as DashboardEffect?
            if (effect is ShowSnackBar) {
                fragment.searchViewModel.onEvent(SearchEvent2.ShowSnackbar(effect.snackbar))
            }
            Unit
        }
        1 -> {
            // A null status skips the when entirely; a SetFavorite2 status is passed on as a
            // SetFavoriteAccount search event with its id, favorite flag and name.
            val status = (value as ConsumableEvent<*>).consume() as DashboardSkeletonState?
            status?.let {
                when (it) {
                    is SetFavorite2 -> fragment.searchViewModel.onEvent(
                        SearchEvent2.SetFavoriteAccount(
                            it.favoriteId,
                            it.favorite,
                            it.favoriteName
                        )
                    )
                    is SetPixKeyTypeAndValue -> TODO()
                }
            }
            Unit
        }
        2 -> {
            // Each query change is forwarded as a raw String, so this index expects exactly that
            // type.
            fragment.searchViewModel.onQueryChanged(value as String)
            Unit
        }
        3 -> {
            fragment.homeViewModel.sendTrack(value as Track)
            Unit
        }
        4 -> {
            fragment.homeViewModel.showBottomSheetAccountSelect(value as UnifiedBottomSheet)
            Unit
        }
        5 -> {
            fragment.homeViewModel.setPermissionCard(value as Boolean)
            Unit
        }
        // This is the only branch that returns the view model's result, the crowding text for the
        // given key, instead of Unit.
        6 -> fragment.homeViewModel.getCrowdingTextByKey(value as String)
        7 -> {
            with(fragment.homeViewModel) {
                // The key-type selector view track is sent before the ambiguity bottom sheet model
                // is built from the data, so the track precedes the sheet.
                sendTrack(Track(
                    type = Track.Type.VIEW,
                    flowPathId = "/money_out/transfers/unified_input/home/key_type_selector"
                )
                )
                createAmbiguityBottomSheetModel(value as AmbiguityBottomSheetData)
            }
            Unit
        }
        else -> {
            // Any index above 7 treats the value as a search event and passes it straight to the
            // search view model.
            fragment.searchViewModel.onEvent(value as SearchEvent2)
            Unit
        }
    }
}
