/*
 * Hands each list of map points to the owner's mapPointsLiveData by calling its j method.
 */
package com.mercadopago.android.prepaid.mvvm.locations

import com.mercadopago.android.prepaid.common.dto.PrepaidMapPoint

class ListResultConsumer(
    private val owner: MapResponseBaseCallback
) : (List<PrepaidMapPoint>) -> Unit {

    override fun invoke(list: List<PrepaidMapPoint>) {
        owner.mapPointsLiveData.j(list)
    }
}
