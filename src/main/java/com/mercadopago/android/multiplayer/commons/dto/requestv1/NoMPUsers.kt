/*
 * Mirrors MPUsers for NoMPUserInfo entries, except that title is nullable here; changing the fixed
 * serialVersionUID breaks reading earlier serialized instances.
 */
package com.mercadopago.android.multiplayer.commons.dto.requestv1

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NoMPUsers(
    val title: String?,
    val subtitle: String?,
    @SerializedName("user_info")
    val noMPUserInfo: List<NoMPUserInfo>?
) : Serializable {
    companion object {
        private const val serialVersionUID = 4165346266667978793L
    }
}
