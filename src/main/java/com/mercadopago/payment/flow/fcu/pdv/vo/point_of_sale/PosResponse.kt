/*
 * Wraps a paged list of stores that Gson fills from the "results" field.
 */
package com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale

import com.google.gson.annotations.SerializedName
import com.mercadopago.payment.flow.fcu.core.vo.Paging

class PosResponse(
    @SerializedName("results")
    var stores: ArrayList<Store>,
    var paging: Paging
) {
    /**
     * True only when there is exactly one store holding exactly one pos; an empty list gives
     * false.
     */
    val isOnlyOnePos: Boolean
        get() = stores.size == 1 && stores[0].pos.size == 1
}
