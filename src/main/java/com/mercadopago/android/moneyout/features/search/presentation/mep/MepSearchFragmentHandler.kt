/*
 * Adapts single-argument callbacks to the MepSearchFragment, with kind choosing how the untyped
 * value is cast and used: as a Track for trackEvent, as ErrorData recorded through
 * putErrorFragment and passed with the screen name to j0.c, or as a SearchEvent2 for the search
 * view model.
 */
package com.mercadopago.android.moneyout.features.search.presentation.mep

import com.google.android.gms.internal.mlkit_vision_face.j0
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.putErrorFragment
import com.mercadopago.android.moneyout.features.search.presentation.blocs.SearchEvent2
import com.mercadopago.android.moneyout.utils.error.ErrorData

// Kind 0 tracks, kind 1 reports an error, any other kind forwards a search event.
class MepSearchFragmentHandler(val fragment: MepSearchFragment, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // The cast throws when the value is not a Track, null included.
            0 -> fragment.trackEvent(value as Track)
            1 -> {
                val data = value as ErrorData
                putErrorFragment("MepSearchFragment", data.message)
                val context = fragment.requireContext()
                j0.c(context, "search_dashboard_screen", data.code, data.message)
            }
            else -> fragment.getSearchViewModel().onEvent(value as SearchEvent2)
        }
    }
}
