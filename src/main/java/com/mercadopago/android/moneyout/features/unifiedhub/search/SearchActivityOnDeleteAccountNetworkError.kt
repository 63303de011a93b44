/*
 * After a network error on an account delete, reloads the activity's static resources.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.search

internal class SearchActivityOnDeleteAccountNetworkError(private val activity: SearchActivity) : () -> Unit {

 
    override fun invoke() {
        activity.loadStaticResources()
    }
}
