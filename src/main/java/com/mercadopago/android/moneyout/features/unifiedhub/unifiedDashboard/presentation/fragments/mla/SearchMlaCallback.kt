/*
 * Dispatches callbacks from the search screen to view models by index. Index 0 unwraps a one-shot
 * DashboardEffect and turns a favorite effect into a SetFavoriteAccount event on searchViewModel.
 * Index 1 sends tracks, index 2 rebuilds action data for the bottom sheet, indexes 3 and 4 show
 * snackbars, and any other index sets the permission card. Each branch casts value to the type it
 * needs, so an argument of the wrong type throws at the cast.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mla

import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchEvent2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.OriginAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.ActionSharedData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.ActionsData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.DashboardEffect
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.SetFavorite2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.SetPixKeyTypeAndValue
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.search.UnifiedSearchFragmentViewModel

class SearchMlaCallback(
    private val fragment: SearchDashboardMLAFragment,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // index selects which callback this instance stands for
        when (index) {
            // A null result from consume() skips the block; SetPixKeyTypeAndValue effects are
            // dropped without action.
            0 -> ((value as ConsumableEvent<*>).consume() as DashboardEffect?)?.let { effect ->
                when (effect) {
                    is SetFavorite2 -> (fragment.searchViewModel.value as UnifiedSearchFragmentViewModel).onEvent(SearchEvent2.SetFavoriteAccount(effect.favoriteId, effect.favorite, effect.favoriteName))
                    is SetPixKeyTypeAndValue -> Unit
                }
            }
            1 -> fragment.getViewModel().sendTrack(value as Track)
            // Copies every ActionsData field into ActionSharedData in constructor order, and fixes
            // the origin to OriginAction.SEARCH, the only argument not taken from the input.
            2 -> (value as ActionsData)
                .let { data ->
                    fragment.getViewModel().validateBottomSheetActionDesign(
                        ActionSharedData(
                            data.profileId,
                            data.isFavorite,
                            data.options,
                            OriginAction.SEARCH,
                            data.deeplink,
                            data.isEnabled,
                            data.extraData,
                            data.name
                        )
                    )
                }
            3 -> fragment.getViewModel().showErrorSnackBar(value as String)
            4 -> fragment.getViewModel().showSuccessSnackBar(value as String)
            else -> fragment.getViewModel().setPermissionCard(value as Boolean)
        }
    }
}
