/*
 * Saves the chosen search entry to the fragment's recent-input model and then navigates with id as
 * the query. Kind 0 saves only the type, with null becoming "default"; other kinds save both id
 * and type.
 */
package com.mercadopago.android.moneyout.features.search.presentation.mla

import com.mercadopago.android.moneyout.commons.viewModels.RecentViewModel

class SearchDeeplinkHandler(private val fragment: SearchFragment, private val kind: Int) : Function2<String, String?, Unit> {
    override fun invoke(id: String, type: String?) {
        when (kind) {
            0 -> {
                (fragment.recentViewModel.value as RecentViewModel).saveUserInputByUnifiedSearch(type ?: "default")
                fragment.navigateWithQuery(id)
            }
            else -> {
                (fragment.recentViewModel.value as RecentViewModel).saveUserInput(id, type!!)
                fragment.navigateWithQuery(id)
            }
        }
    }
}
