/*
 * Handles one callback value from the search screen and picks the action by kind. Kinds 0 and 3
 * take ErrorData and pass it to j0.c under "search_dashboard_screen"; 0 hides the keyboard first
 * and 3 puts an error fragment first. Kind 1 navigates with a query string, and kind 2 tracks a
 * Track.
 */
package com.mercadopago.android.moneyout.features.search.presentation.mla

import com.google.android.gms.internal.mlkit_vision_face.j0
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.putErrorFragment
import com.mercadopago.android.moneyout.features.search.presentation.blocs.SearchEvent2
import com.mercadopago.android.moneyout.utils.error.ErrorData

class SearchFragmentEventHandler(private val fragment: SearchFragment, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val error = value as ErrorData
                fragment.hideKeyboard()
                j0.c(fragment.requireContext(), "search_dashboard_screen", error.exception, error.extraData)
            }

            1 -> fragment.navigateWithQuery(value as String)

            2 -> fragment.trackEvent(value as Track)

            3 -> {
                val error = value as ErrorData
                putErrorFragment("SearchFragment", error.extraData)
                j0.c(fragment.requireContext(), "search_dashboard_screen", error.exception, error.extraData)
            }

            else -> {
                // Any kind outside 0 to 3, including negative ones, expects a SearchEvent2 here.
                val event = value as SearchEvent2
                fragment.searchViewModel.onEvent(event)
            }
        }
    }
}
