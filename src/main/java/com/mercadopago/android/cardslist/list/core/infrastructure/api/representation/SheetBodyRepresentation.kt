/*
 * Wraps one sheet body entry, a type string plus a loose map of values, and converts it to
 * SheetBodyModel. The companion extension converts a whole nullable list.
 */
package com.mercadopago.android.cardslist.list.core.infrastructure.api.representation

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cardslist.list.core.domain.SheetBodyModel

@Model
class SheetBodyRepresentation(
    @SerializedName("type") val type: String,
    @SerializedName("value") val value: HashMap<String, Any>) {

    fun toModel(): SheetBodyModel = SheetBodyModel(type, value)

    companion object {
        // A null list yields an empty list. Order is kept, so the n-th representation becomes the
        // n-th model.
        fun ArrayList<SheetBodyRepresentation>?.toModel(): ArrayList<SheetBodyModel> =  ArrayList<SheetBodyModel>().apply {
            this@toModel?.forEach {
                this.add(it.toModel())
            }
        }
    }
}
