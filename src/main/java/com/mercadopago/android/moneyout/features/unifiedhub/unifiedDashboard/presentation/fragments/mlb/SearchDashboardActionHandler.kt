/*
 * Turns the search screen's two-argument callbacks into one Function2 type, and the id fixed at
 * construction picks which shared view model call runs. Each branch casts both arguments without
 * checks, so giving an id arguments of other types throws ClassCastException. Ids 0, 1 and 2 have
 * their own branches, and every other id takes the metadata deeplink branch.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mlb

import com.mercadopago.android.moneyout.commons.extensions.putErrorFragment
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen

// Two-argument navigation and error callbacks of the search screen, selected by id
internal class SearchDashboardActionHandler(
    private val fragment: SearchDashboardMLBFragment,
    private val id: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (id) {
            0 -> {
              val p1 = p1 as String
              val p2 = p2 as String
                with(fragment) {
                    sharedViewModel.navigateToDeeplinkWithMetaData(
                        deeplinkData = p1,
                        pixKeyType = p2
                    )
                }
            }
            1 -> {
              val p1 = p1 as Exception
              val p2 = p2 as HashMap<String, Any?>
                with(fragment) {
                    // The fragment name, a fixed string here, is recorded with the error data
                    // before the shared view model shows the error screen.
                    putErrorFragment("SearchDashboardMLBFragment", p2)
                    sharedViewModel.showErrorScreen(
                        p1,
                        p2
                    )
                }
            }
            2 -> {
              val p1 = p1 as String
              val p2 = p2 as InteractionScreen
                with(fragment) {
                    sharedViewModel.navigateToDeeplinkFromInputWithInteractionScreen(p1, p2)
                }
            }
            else -> {
              val p1 = p1 as String
              // This is the only branch that accepts a null second value.
              val p2 = p2 as String?
                with(fragment) {
                    sharedViewModel.navigateToDeeplinkFromInputWithMetadata(p1, p2)
                }
            }
        }
    }
}
