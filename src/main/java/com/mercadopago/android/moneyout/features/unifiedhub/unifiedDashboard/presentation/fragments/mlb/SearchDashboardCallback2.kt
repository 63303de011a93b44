/*
 * Turns the search screen's one-argument callbacks into a single Function1 type: the id given at
 * construction picks the branch, and the argument is cast without checks to that branch's type. Id
 * 0 takes effects observed from the shared view model and feeds them into the fragment's search
 * view model. Ids 1 to 4 pass tracks, bottom sheet data and snackbar messages to the shared view
 * model. Any id outside 0 to 4 is treated as the permission card flag, and the fragment uses 5 for
 * it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mlb

import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.OriginAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.ActionsData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.DashboardEffect
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.SetFavorite
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.SetPixKeyTypeAndValue

// Single-argument callbacks of the search screen, selected by id
internal class SearchDashboardCallback2(
    private val fragment: SearchDashboardMLBFragment,
    private val id: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
              val p1 = p1 as ConsumableEvent<DashboardEffect?>
                with(fragment) {
                    // consume() gives back the wrapped effect, and a null result leaves this
                    // branch with nothing to do.
                    val dashboardEffect = p1.consume()
                    if (dashboardEffect != null)
                        // Only SetFavorite and SetPixKeyTypeAndValue are acted on; there is no
                        // else branch, so other effects are dropped.
                        when (dashboardEffect) {
                            is SetFavorite -> {
                                searchViewModel
                                    .onEvent(
                                        SearchEvent.SetFavoriteAccount(
                                            dashboardEffect.favoriteId,
                                            dashboardEffect.favorite,
                                            dashboardEffect.favoriteName,
                                        )
                                    )
                            }
                            is SetPixKeyTypeAndValue -> {
                                // The query is sent as an empty string, together with the
                                // fragment's flow and the effect's pix key type; flow comes from
                                // the fragment arguments and may be null.
                                searchViewModel
                                    .onEvent(
                                        SearchEvent.ValidateSearchActionQuery(
                                            "",
                                            flow,
                                            dashboardEffect.pixKeyType
                                        )
                                    )
                            }
                        }
                }
            }
            1 -> {
              val p1 = p1 as Track
                with(fragment) {
                    sharedViewModel.sendTrack(p1)
                }
            }
            2 -> {
              val p1 = p1 as ActionsData
                with(fragment) {
                    // The origin here is SEARCH, while the dashboard fragment sends
                    // EXTERNAL_ACCOUNT for the same bottom sheet call.
                    sharedViewModel.createBottomSheetModel(
                        id = p1.id,
                        options = p1.options,
                        isFavorite = p1.isFavorite,
                        extraData = p1.extraData,
                        origin = OriginAction.SEARCH
                    )
                }
            }
            3 -> {
              val p1 = p1 as String
                with(fragment) {
                    sharedViewModel.showErrorSnackBar(p1)
                }
            }
            4 -> {
              val p1 = p1 as String
                with(fragment) {
                    sharedViewModel.showSuccessSnackBar(p1)
                }
            }
            else -> {
              // An argument that is not a Boolean throws ClassCastException here.
              val p1 = p1 as Boolean
                with(fragment) {
                    sharedViewModel.setPermissionCard(p1)
                }
            }
        }
    }
}
