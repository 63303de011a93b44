/*
 * Holds card details for a card info widget, read from JSON through Gson field names, and lets
 * later payloads patch them. update first fills the incoming object's null fields from this one
 * and marks it updated. It then copies every merged field back, so fields a payload leaves null
 * keep their old values. decryptCardInfo decrypts the card number and security code with the
 * framework decryptor and splits the number into four-digit blocks. It does this only while
 * updated is false, so it must run before any update to have an effect.
 */
package com.quanerex.android.cardsengagement.widgets.cardinfo.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsengagement.widgets.cardinfo.framework.CardInfoFramework
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class CardInfo(
    @SerializedName("number_title")
    var numberTitle: String? = null,
    @SerializedName("number_value")
    var numberValue: String? = null,
    @SerializedName("copy_title")
    var copyTitle: String? = null,
    @SerializedName("name_title")
    var nameTitle: String? = null,
    @SerializedName("name_value")
    var nameValue: String? = null,
    @SerializedName("exp_date_title")
    var expDateTitle: String? = null,
    @SerializedName("exp_date_value")
    var expDateValue: String? = null,
    @SerializedName("sec_code_title")
    var secCodeTitle: String? = null,
    @SerializedName("sec_code_value")
    var secCodeValue: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("copy_event")
    var copyEvent: FloxEvent<*>? = null,
    @SerializedName("action_event")
    var actionEvent: FloxEvent<*>? = null,
    @SerializedName("instance_name")
    var instanceName: FloxEvent<*>? = null
) : Serializable, Updatable<CardInfo?> {

    /**
     * Set to true by every non-null update; once true, decryptCardInfo leaves the values as they
     * are.
     */
    var updated: Boolean = false

    override fun update(data: CardInfo?) {
        data?.let {
            // Order matters: merging first means copyFrom can overwrite every field without losing
            // values the payload left null.
            mergeInto(it)
            copyFrom(it)
        }
    }

    // Fills the values missing in the incoming data with the current ones
    private fun mergeInto(data: CardInfo) {
        // Mutates the caller's object; e.g. a payload with only status set ends up carrying all
        // current titles and values too.
        data.numberTitle = data.numberTitle ?: numberTitle
        data.numberValue = data.numberValue ?: numberValue
        data.copyTitle = data.copyTitle ?: copyTitle
        data.nameTitle = data.nameTitle ?: nameTitle
        data.nameValue = data.nameValue ?: nameValue
        data.expDateTitle = data.expDateTitle ?: expDateTitle
        data.expDateValue = data.expDateValue ?: expDateValue
        data.secCodeTitle = data.secCodeTitle ?: secCodeTitle
        data.secCodeValue = data.secCodeValue ?: secCodeValue
        data.status = data.status ?: status
        data.copyEvent = data.copyEvent ?: copyEvent
        data.actionEvent = data.actionEvent ?: actionEvent
        data.updated = true
    }

    private fun copyFrom(data: CardInfo) {
        numberTitle = data.numberTitle
        numberValue = data.numberValue
        copyTitle = data.copyTitle
        nameTitle = data.nameTitle
        nameValue = data.nameValue
        expDateTitle = data.expDateTitle
        expDateValue = data.expDateValue
        secCodeTitle = data.secCodeTitle
        secCodeValue = data.secCodeValue
        status = data.status
        copyEvent = data.copyEvent
        actionEvent = data.actionEvent
        updated = data.updated
    }

    // Splits a 16-digit card number into four groups of four digits
    private fun formatCardNumber(cardNo: String?): String? {
        // Requires at least 16 characters and drops any past the sixteenth; e.g.
        // "1234567812345678" becomes "1234 5678 1234 5678".
        return cardNo?.let { number ->
            StringBuilder().run {
                append(number.substring(0, 4)).append(WHITE_SPACE)
                append(number.substring(4, 8)).append(WHITE_SPACE)
                append(number.substring(8, 12)).append(WHITE_SPACE)
                append(number.substring(12, 16))
                this
            }.toString()
        }
    }

    fun decryptCardInfo() {
        if (!updated) {
            // If no decryptor is available, formatCardNumber receives null and the number is
            // cleared rather than left encrypted.
            numberValue = numberValue?.let { card ->
                formatCardNumber(CardInfoFramework.CryptoProvider.decryptor()?.let { decryptor ->
                    decryptor.decrypt(card)
                })
            }
            // The security code is decrypted but not formatted; with no decryptor it also becomes
            // null.
            secCodeValue = secCodeValue?.let { cvv ->
                CardInfoFramework.CryptoProvider.decryptor()?.let { decryptor ->
                    decryptor.decrypt(cvv)
                }
            }
        }
    }

    companion object {
        const val WHITE_SPACE = " "
    }
}
