/*
 * Pairs a non-null title and an optional subtitle with the MPUserInfo list read from the user_info
 * key.
 */
package com.mercadopago.android.multiplayer.commons.dto.requestv1

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MPUsers(
    val title: String,
    val subtitle: String?,
    @SerializedName("user_info")
    val mpUserInfo: List<MPUserInfo>?
) : Serializable {
    companion object {
        private const val serialVersionUID = -3716609201168224241L
    }
}
