/*
 * Holds one detail row that Gson fills, with "description" mapped to title; every field is
 * nullable, defaults to empty text or zero, and is Serializable.
 */
package com.mercadopago.android.multiplayer.commons.model

import java.io.Serializable
import java.math.BigDecimal

/**
 * Class with information about an activity detail
 */
class ActivityDetail
(@com.google.gson.annotations.SerializedName("id") var id: String? = "",

 @com.google.gson.annotations.SerializedName("description") var title: String? = "",

 @com.google.gson.annotations.SerializedName("amount") var amount: BigDecimal? = BigDecimal(0.0),

 @com.google.gson.annotations.SerializedName("type") var type: String? = "") : Serializable {

    companion object {
        private const val serialVersionUID = -7003954604586919240L
    }


}
