/*
 * Holds a private name and id, null by default, that only the two setters change, each to a fixed
 * string.
 */
package com.mercadopago.mpos.fcu.features.contextualhelp.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Entity(
    private var name: String? = null,
    private var id: String? = null
) {
    fun setPosSellerId() {
        id = "pos_seller_id"
    }

    fun setIncomingPoint() {
        name = "IncomingPoint"
    }
}
