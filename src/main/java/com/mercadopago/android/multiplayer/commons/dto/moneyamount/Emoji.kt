/*
 * Wraps one emoji code string from JSON, with a fixed serialVersionUID for Java serialization.
 */
package com.mercadopago.android.multiplayer.commons.dto.moneyamount

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Emoji(
    @SerializedName("utf_code")
    val utfCode: String?

) : Serializable {
    companion object {
        private const val serialVersionUID = 3401856953958738791L
    }
}
