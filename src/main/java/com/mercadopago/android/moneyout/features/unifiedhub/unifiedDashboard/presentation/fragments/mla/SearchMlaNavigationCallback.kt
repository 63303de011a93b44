/*
 * Routes search navigation callbacks to the fragment's view model by index. Index 0 navigates to a
 * deeplink with a non-null motive. Index 1 takes an Exception and a HashMap and shows the error
 * screen after putErrorFragment. Any other index navigates from input, where the motive may be
 * null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mla

import com.mercadopago.android.moneyout.commons.extensions.putErrorFragment

class SearchMlaNavigationCallback(
    private val fragment: SearchDashboardMLAFragment,
    private val index: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(uri: Any?, motive: Any?) {
        when (index) {
            0 -> fragment.getViewModel().navigateToDeeplinkWithMetaData(uri as String, motive as String)
            1 -> {
                (uri as Exception)
                    .also { exception ->
                        (motive as HashMap<*, *>)
                            .also { data -> putErrorFragment("SearchDashboardMLAFragment", data) }
                            .also { data -> fragment.getViewModel().showErrorScreen(exception, data) }
                    }
            }
            else -> fragment.getViewModel().navigateToDeeplinkFromInputWithMetadata(uri as String, motive as String?)
        }
    }
}
