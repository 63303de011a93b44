/*
 * Passes an on-demand resource prefetch result to an asset handler. A failure calls onFailure with
 * no details, and a success gives onSuccess its resource and source.
 */
package com.quanerex.android.cardscomponents.utils.odr

import com.quanerex.android.on.demand.resources.core.ktx.OdrFailure
import com.quanerex.android.on.demand.resources.core.ktx.OdrResult
import com.quanerex.android.on.demand.resources.core.ktx.OdrSuccess

internal class OdrPrefetchListCallback(
    private val assetHandler: OdrAssetHandler
) : (OdrResult) -> Unit {

    override fun invoke(result: OdrResult) {
        // A result that is neither OdrFailure nor OdrSuccess reaches no handler method.
        if (result is OdrFailure) {
            assetHandler.onFailure()
        } else if (result is OdrSuccess) {
            assetHandler.onSuccess(result.resource, result.source)
        }
    }
}
