/*
 * Turns each favorite state collected from the flow into a like action on the card holder,
 * carrying the value and an adjusted copy of the item's favorite track.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile

import com.mercadopago.android.moneyout.commons.extensions.mergeWithFlowIds
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.profile.ProfileCardType
import kotlinx.coroutines.flow.FlowCollector

class ProfileCardFavoriteCollector(private val item: ProfileCardType,
                                   private val holder: ProfileCardAdapter.ProfileCardItemViewHolder) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val extraData: HashMap<String, String?> = hashMapOf("is_favorite" to value.toString())
        // The state goes in as is_favorite, "true" or "false", merged into a copy of
        // favoriteTrack's extra data; with no favoriteTrack the holder gets a null track.
        val trackSecond = item.favoriteTrack?.run {
            copy(extraData = this.extraData.mergeWithFlowIds(extraData))
        }
        holder.onLikeAction(value, trackSecond)
    }
}
