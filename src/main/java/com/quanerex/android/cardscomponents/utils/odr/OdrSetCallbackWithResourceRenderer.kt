/*
 * Passes an on-demand resource result to the asset handler. A failure calls onFailure with no
 * details, and a success forwards its resource and source to onSuccess.
 */
package com.quanerex.android.cardscomponents.utils.odr

import com.quanerex.android.on.demand.resources.core.ktx.OdrFailure
import com.quanerex.android.on.demand.resources.core.ktx.OdrResult
import com.quanerex.android.on.demand.resources.core.ktx.OdrSuccess

internal class OdrSetCallbackWithResourceRenderer(
    private val assetHandler: OdrAssetHandler
) : (OdrResult) -> Unit {

    override fun invoke(result: OdrResult) {
        // If the result matches neither type, no handler method is called.
        if (result is OdrFailure) {
            assetHandler.onFailure()
        } else if (result is OdrSuccess) {
            assetHandler.onSuccess(result.resource, result.source)
        }
    }
}
