/*
 * Carries an issuer as read from a response and converts it into the card form's Issuer response
 * model.
 */
package com.quanerex.android.mobileactions.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardform.data.model.response.Issuer

data class IssuerDataModel(
    val name: String,
    val id: Int,
    val imageUrl: String?,
    @SerializedName("default") val isDefault: Boolean = false,
) {
    fun toIssuer(): Issuer = Issuer(
        name = name,
        id = id,
        imageUrl = imageUrl,
        isDefault = isDefault,
    )

    override fun toString(): String =
        "IssuerDM(name=$name, id=$id, imageUrl=$imageUrl, isDefault=$isDefault)"
}
