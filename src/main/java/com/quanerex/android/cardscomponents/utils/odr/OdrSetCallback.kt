/*
 * Passes an on-demand resource result to the asset handler. A failure calls onFailure, and a
 * success forwards the result's resource and source to onSuccess.
 */
package com.quanerex.android.cardscomponents.utils.odr

import com.quanerex.android.on.demand.resources.core.ktx.OdrFailure
import com.quanerex.android.on.demand.resources.core.ktx.OdrResult
import com.quanerex.android.on.demand.resources.core.ktx.OdrSuccess

internal class OdrSetCallback(
    private val assetHandler: OdrAssetHandler
) : (OdrResult) -> Unit {

    override fun invoke(result: OdrResult) {
        // Any result that is neither a failure nor a success is ignored.
        if (result is OdrFailure) {
            assetHandler.onFailure()
        } else if (result is OdrSuccess) {
            assetHandler.onSuccess(result.resource, result.source)
        }
    }
}
