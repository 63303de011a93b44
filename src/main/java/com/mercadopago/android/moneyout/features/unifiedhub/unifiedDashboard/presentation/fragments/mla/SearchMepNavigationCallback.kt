/*
 * Routes navigation and error callbacks from the search screen to the fragment's view model, with
 * index picking the branch. Indexes 0 and 1 take a deeplink string and a motive, and any other
 * index takes an Exception and a HashMap and shows the error screen.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mla

import com.mercadopago.android.moneyout.commons.extensions.putErrorFragment

class SearchMepNavigationCallback(
    private val fragment: SearchDashboardMEPFragment,
    private val index: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(uri: Any?, motive: Any?) {
        when (index) {
            // Index 0 accepts a null motive, while index 1 casts the motive to a non-null String,
            // so a null motive throws there.
            0 -> fragment.getViewModel().navigateToDeeplinkFromInputWithMetadata(uri as String, motive as String?)
            1 -> fragment.getViewModel().navigateToDeeplinkWithMetaData(uri as String, motive as String)
            else -> {
                (uri as Exception)
                    .also { exception ->
                        (motive as HashMap<*, *>)
                            .also { data -> putErrorFragment("SearchDashboardMEPFragment", data) }
                            .also { data -> fragment.getViewModel().showErrorScreen(exception, data) }
                    }
            }
        }
    }
}
