/*
 * Model for the `cards_text` brick. It extends the shared text settings with Gson-named lists of
 * events, copy events and text body links. `update` merges an incoming copy into this one so that
 * later live-data values can change a text in part.
 */
package com.quanerex.android.debit_credit_cards_eng.components.text.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.commons.model.BodyLink
import com.quanerex.android.debit_credit_cards_eng.commons.model.BorderLine
import com.quanerex.android.debit_credit_cards_eng.commons.model.FormatType
import com.quanerex.android.debit_credit_cards_eng.commons.model.GenericTextData
import com.quanerex.android.debit_credit_cards_eng.commons.model.GenericTextMargins
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
class ConfigurableTextBrickData(
    alignment: String? = null,
    margin: Int? = null,
    margins: GenericTextMargins? = null,
    height: Int? = null,
    style: String? = null,
    text: String? = null,
    textColor: String? = null,
    numberLines: Int? = null,
    formatType: FormatType? = null,
    copyEnabled: Boolean? = null,
    border: BorderLine? = null,
    bodyLinks: List<BodyLink>? = null,
) : GenericTextData(
    alignment,
    margin,
    margins,
    height,
    style,
    text,
    textColor,
    numberLines,
    formatType,
    copyEnabled,
    border,
    bodyLinks
), Serializable, Updatable<ConfigurableTextBrickData> {

    companion object {
        /**
         * Type identifier constant for this brick's data.
         */
        const val TYPE = "cards_text"
    }

    /**
     * Flox events stored with the model under the JSON key `events`.
     */
    @SerializedName("events")
    var events: List<FloxEvent<Any>>? = null

    /**
     * Events read from the JSON key `copy_events`, kept apart from `events`.
     */
    @SerializedName("copy_events")
    var copyEvents: List<FloxEvent<Any>>? = null

    @SerializedName("text_body_links")
    var textBodyLinks: List<TextBodyLink>? = null

    /**
     * A two-way merge: fields the incoming object lacks are filled from this one, then every
     * merged value is copied back. For example, if this has text "A" and color "#FFF" and data has
     * text "B" and a null color, both end with "B" and "#FFF". `height` is not in the merge, so
     * each object keeps its own.
     */
    override fun update(data: ConfigurableTextBrickData?) {
        // A null update changes nothing.
        if (data != null) {
            // Values missing from the incoming data fall back to the current ones
            data.alignment = data.alignment ?: alignment
            data.margin = data.margin ?: margin
            data.margins = data.margins ?: margins
            data.style = data.style ?: style
            data.text = data.text ?: text
            data.textColor = data.textColor ?: textColor
            data.numberLines = data.numberLines ?: numberLines
            data.formatType = data.formatType ?: formatType
            data.copyEnabled = data.copyEnabled ?: copyEnabled
            data.borderLine = data.borderLine ?: borderLine
            data.bodyLinks = data.bodyLinks ?: bodyLinks
            data.events = data.events ?: events
            data.copyEvents = data.copyEvents ?: copyEvents
            data.textBodyLinks = data.textBodyLinks ?: textBodyLinks
            // Lists and nested objects are assigned by reference, so afterwards both instances
            // share the same collections.
            alignment = data.alignment
            margin = data.margin
            margins = data.margins
            style = data.style
            text = data.text
            textColor = data.textColor
            numberLines = data.numberLines
            formatType = data.formatType
            copyEnabled = data.copyEnabled
            borderLine = data.borderLine
            bodyLinks = data.bodyLinks
            events = data.events
            copyEvents = data.copyEvents
            textBodyLinks = data.textBodyLinks
        }
    }
}
