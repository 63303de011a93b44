/*
 * One callback object whose behaviour is picked by kind, so a single class can serve two different
 * observers.
 */
package com.quanerex.android.wallet.home.ui.home

import com.google.gson.JsonObject
import com.quanerex.android.wallet.home.loading.LoadingState

class HomeLambdaFunction(
    val target: Any,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Kind 0 expects a JsonObject and a HomePresenter target; any other kind expects a
        // nullable LoadingState and a NavigationFragment target, and a mismatched type throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val json: JsonObject = p1 as JsonObject
                val presenter = target as HomePresenter
                presenter.homeLiveData.postValue(json.toString())
            }
            else -> {
                // A null state is ignored and leaves the adapter's sections unchanged.
                val response = p1 as LoadingState?
                if (response != null) {
                    (target as NavigationFragment).homeAdapter.updateSections(response.sortedSections())
                }
            }
        }
    }
}
