/*
 * Holds the title, event, colors, margins and card status for the brick type cards_nfc_message.
 * Updates merge field by field, so a null incoming field keeps the current value. The merge writes
 * into the incoming object first, then copies all seven fields back, leaving both objects equal.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcbanner

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.cardsengagement.commons.model.TextModel
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable

import java.io.Serializable

@Model
data class NfcBannerData(
    @SerializedName("title") var title: TextModel,
    @SerializedName("event") var event: FloxEvent<*>?,
    @SerializedName("background_color") var backgroundColor: String?,
    @SerializedName("chevron_color") var chevronColor: String?,
    @SerializedName("badge_color") var badgeColor: String?,
    @SerializedName("margins") var margins: Margins?,
    @SerializedName("card_status") var cardStatus: NFCBannerCardStatusModel?
) : Serializable, Updatable<NfcBannerData> {

    override fun update(data: NfcBannerData?) {
        data ?: return

        // Fills each null field of the incoming object from this one; for example, a null
        // badgeColor in data takes the current badgeColor.
        data.title = data.title ?: title
        data.event = data.event ?: event
        data.backgroundColor = data.backgroundColor ?: backgroundColor
        data.chevronColor = data.chevronColor ?: chevronColor
        data.badgeColor = data.badgeColor ?: badgeColor
        data.margins = data.margins ?: margins
        data.cardStatus = data.cardStatus ?: cardStatus

        // Copies the merged values onto this instance; a field ends up null only if it was null in
        // both objects.
        title = data.title
        event = data.event
        backgroundColor = data.backgroundColor
        chevronColor = data.chevronColor
        badgeColor = data.badgeColor
        margins = data.margins
        cardStatus = data.cardStatus
    }

    companion object {
        const val TYPE = "cards_nfc_message"
    }

    /**
     * Prints all seven fields by name, in constructor order.
     */
    override fun toString(): String {
        return "NfcBannerData(title=$title, event=$event, backgroundColor=$backgroundColor, chevronColor=$chevronColor, badgeColor=$badgeColor, margins=$margins, cardStatus=$cardStatus)"
    }
}
