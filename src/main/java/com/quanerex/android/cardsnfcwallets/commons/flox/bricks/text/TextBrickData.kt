/*
 * Holds the Gson-read settings of a text brick: label, style name, colour, margins, bold range and
 * click event. update merges a newer state in both directions, so the incoming object and this one
 * end up with the same values.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.text

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.model.Margins
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

data class TextBrickData(
    @SerializedName("label") var label: String,
    @SerializedName("text_style") var andesTextStyle: String, // bodyL, bodyM, bodyS, titleL, titleM, titleS
    @SerializedName("text_color") var textColor: String?,
    @SerializedName("margins") var margins: Margins?,
    @SerializedName("bold") var bodyBolds: TextBoldData?,
    var event: FloxEvent<*>?,
) : Serializable, Updatable<TextBrickData> {

    companion object {
        /**
         * Brick type string for this data.
         */
        const val BRICK_TYPE = "cards_andes_label"
    }

    /**
     * A null newState changes nothing on either object.
     */
    override fun update(newState: TextBrickData?) {
        newState?.also {
            // Missing values of the incoming state are filled from the current one
            it.label = it.label ?: label
            it.andesTextStyle = it.andesTextStyle ?: andesTextStyle
            it.textColor = it.textColor ?: textColor
            it.margins = it.margins ?: margins
            it.bodyBolds = it.bodyBolds ?: bodyBolds
            it.event = it.event ?: event
            // This object then copies the now-filled incoming values. For example, a current
            // textColor "#FFFFFF" with an incoming null leaves both at "#FFFFFF", while an
            // incoming "#000000" sets both to "#000000".
            label = it.label ?: label
            andesTextStyle = it.andesTextStyle ?: andesTextStyle
            textColor = it.textColor ?: textColor
            margins = it.margins ?: margins
            bodyBolds = it.bodyBolds ?: bodyBolds
            event = it.event ?: event
        }
    }
}
