/*
 * Handles a search-screen error: it hands the fragment name and data to putErrorFragment, then has
 * the view model show an error snackbar with the message, exception and data.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mla

import com.mercadopago.android.moneyout.commons.extensions.putErrorFragment

class SearchMlaErrorCallback(
    private val fragment: SearchDashboardMLAFragment
) : (String, Exception, HashMap<*, *>) -> Unit {
    override fun invoke(message: String, exception: java.lang.Exception, data: HashMap<*, *>) {
        putErrorFragment("SearchDashboardMLAFragment", data)
        fragment.getViewModel().showUiErrorSnackBar(message, exception, data)
    }
}
