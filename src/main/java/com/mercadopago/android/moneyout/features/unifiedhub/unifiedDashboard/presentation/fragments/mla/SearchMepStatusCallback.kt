/*
 * Dispatches status callbacks from the search screen to view models, with one branch per index.
 * Index 0 unwraps a one-shot event and turns a favorite effect into a SetFavoriteAccount event on
 * the view model held in lazyValue. Indexes 1 to 3 drive the error snackbar, the success snackbar
 * and the permission card through getViewModel, and any higher index sends a tracking event.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mla

import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchEvent2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.DashboardEffect
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.SetFavorite2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.SetPixKeyTypeAndValue
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.search.UnifiedSearchMepFragmentViewModel

class SearchMepStatusCallback(
    private val fragment: SearchDashboardMEPFragment,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // index selects which callback this instance stands for
        when (index) {
            // When consume() yields null, the let block is skipped and nothing happens; a
            // SetPixKeyTypeAndValue effect is dropped without action.
            0 -> ((value as ConsumableEvent<*>).consume() as DashboardEffect?)?.let { effect ->
                when (effect) {
                    is SetFavorite2 -> (fragment.lazyValue.value as UnifiedSearchMepFragmentViewModel).onEvent(SearchEvent2.SetFavoriteAccount(effect.favoriteId, effect.favorite, effect.favoriteName))
                    is SetPixKeyTypeAndValue -> Unit
                }
            }
            1 -> fragment.getViewModel().showErrorSnackBar(value as String)
            2 -> fragment.getViewModel().showSuccessSnackBar(value as String)
            3 -> fragment.getViewModel().setPermissionCard(value as Boolean)
            else -> fragment.getViewModel().sendTrack(value as Track)
        }
    }
}
