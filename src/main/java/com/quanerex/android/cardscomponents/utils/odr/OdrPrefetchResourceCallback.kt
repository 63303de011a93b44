/*
 * Passes a single-resource prefetch result to the asset handler. A failure calls onFailure with no
 * details, and a success forwards its resource and source to onSuccess.
 */
package com.quanerex.android.cardscomponents.utils.odr

import com.quanerex.android.on.demand.resources.core.ktx.OdrFailure
import com.quanerex.android.on.demand.resources.core.ktx.OdrResult
import com.quanerex.android.on.demand.resources.core.ktx.OdrSuccess

internal class OdrPrefetchResourceCallback(
    private val assetHandler: OdrAssetHandler
) : (OdrResult) -> Unit {

    override fun invoke(result: OdrResult) {
        // Other OdrResult subtypes fall through both checks and are ignored.
        if (result is OdrFailure) {
            assetHandler.onFailure()
        } else if (result is OdrSuccess) {
            assetHandler.onSuccess(result.resource, result.source)
        }
    }
}
