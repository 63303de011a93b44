/*
 * Describes one user, with Gson mapping the snake_case JSON keys onto the camelCase properties.
 */
package com.mercadopago.android.multiplayer.commons.dto.requestv1

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MPUserInfo(
    @SerializedName("cust_id")
    val custId: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("address_book_name")
    val addressBookName: String?
) : Serializable {
    companion object {
        /**
         * A fixed serialVersionUID keeps earlier serialized instances readable; changing it makes
         * them fail with InvalidClassException.
         */
        private const val serialVersionUID = 8329812695990313677L
    }
}
