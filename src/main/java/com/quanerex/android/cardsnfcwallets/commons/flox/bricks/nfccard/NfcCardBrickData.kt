/*
 * Holds the settings of an NFC card brick, read by Gson from snake_case JSON keys, and lets an
 * existing instance be overwritten in place with newer data.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.nfccard

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.model.Margins
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class NfcCardBrickData(
    @SerializedName("card_style") var cardStyle: String,
    @SerializedName("card_type") var cardType: String,
    @SerializedName("pipe_color") var pipeColor: String?,
    @SerializedName("card_color") var cardColor: String?,
    @SerializedName("drawable_name") var drawableName: String?,
    @SerializedName("margins") var margins: Margins?,
    @SerializedName("max_retry") var maxRetry: Int?,
    var event: FloxEvent<*>?
) : Serializable, Updatable<NfcCardBrickData> {

    companion object {
        const val BRICK_TYPE = "cards_andes_card_nfc"
    }

    /**
     * A null argument leaves everything unchanged; otherwise every field is copied, so a null
     * incoming pipeColor, for example, clears the current value instead of keeping it.
     */
    override fun update(data: NfcCardBrickData?) {
        data?.let {
            this.cardStyle = data.cardStyle
            this.cardType = data.cardType
            this.pipeColor = data.pipeColor
            this.cardColor = data.cardColor
            this.drawableName = data.drawableName
            this.margins = data.margins
            this.maxRetry = data.maxRetry
            this.event = data.event
        }
    }
}
