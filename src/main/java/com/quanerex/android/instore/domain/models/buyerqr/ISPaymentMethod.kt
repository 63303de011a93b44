/*
 * Describes one payment method for display: identifiers, image, type code, selection and two
 * disabled flags, styled title lines and a disabled-state message. cardCvvDigits, image,
 * extraCash, trackData and both subtitles may be null, and every other field is required.
 */
package com.quanerex.android.instore.domain.models.buyerqr

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ISPaymentMethod(
    val id: String,
    val cardCvvDigits: Int?,
    val primaryId: String,
    val image: String?,
    val type: Int,
    val extraCash: String?,
    val selected: Boolean,
    val trackData: Map<String, Any>?,
    val disabled: Boolean,
    val regulationsDisabled: Boolean,
    val title: String,
    val mainTitle: ISPaymentMethodTextStyle,
    val firstSubtitle: ISPaymentMethodTextStyle?,
    val secondSubtitle: ISPaymentMethodTextStyle?,
    val disabledMsg: ISPaymentMethodDisableMessage,
) : Serializable {
    /**
     * Lists each property by hand across joined literals, so a new property must be added here to
     * appear in the text.
     */
    override fun toString(): String {
        return "ISPaymentMethod(id=$id, cardCvvDigits=$cardCvvDigits, primaryId=$primaryId, image=$image, type=$type, extraCash=$extraCash, selected=$selected, trackData=$trackData, disabled=$disabled, regulationsDisabled=$regulationsDisabled, title=$title, " +
                "mainTitle=$mainTitle, " +
                "firstSubtitle=$firstSubtitle, " +
                "secondSubtitle=$secondSubtitle, " +
                "disabledMsg=$disabledMsg)"
    }
}
