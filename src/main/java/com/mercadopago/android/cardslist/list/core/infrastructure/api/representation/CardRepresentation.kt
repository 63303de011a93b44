package com.mercadopago.android.cardslist.list.core.infrastructure.api.representation

import com.dalleza.android.carddrawer.model.Label
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cardslist.list.core.domain.CardDesignModel
import com.mercadopago.android.cardslist.list.core.domain.CardModel
import com.mercadopago.android.cardslist.list.core.domain.GradientModel

@Model
class CardRepresentation(
    @SerializedName("id") val id: String,
    @SerializedName("last_four_digits") val lastFourDigits: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("payment_method") val paymentMethod: String?,
    @SerializedName("issuer") val issuer: String?,
    @SerializedName("action") val action: ActionRepresentation?,
    @SerializedName("card_design") val cardDesign: CardDesignRepresentation?,
    @SerializedName("bottom_label") val bottomLabel: LabelRepresentation?,
    @SerializedName("accessibility_text") val accessibilityText: String?,
    @SerializedName("role_description") val roleDescription: String?
) {
    fun toModel(): CardModel = CardModel(
        id,
        lastFourDigits,
        name,
        paymentMethod,
        issuer,
        action?.toModel(),
        cardDesign?.toModel(),
        bottomLabel?.toModel(),
        accessibilityText,
        roleDescription
    )

    companion object {
        /**
         * A null list gives an empty one; cards keep their order.
         */
        fun ArrayList<CardRepresentation>?.toModel(): ArrayList<CardModel> = ArrayList<CardModel>().apply {
            this@toModel?.forEach {
                this.add(it.toModel())
            }
        }
    }
}

@Model
class CardDesignRepresentation(
    @SerializedName("bank_icon") val bankIcon: String?,
    @SerializedName("logo_icon") val logoIcon: String?,
    @SerializedName("overlay") val overlay: String?,
    @SerializedName("background_color") val backgroundColor: String?,
    @SerializedName("font_color") val fontColor: String?,
    @SerializedName("pattern") val pattern: ArrayList<Int>?,
    @SerializedName("gradient") val gradient: GradientRepresentation?,
    @SerializedName("font_type") val fontType: String?,
    @SerializedName("custom_font") val customFont: String?
) {
    fun toModel(): CardDesignModel = CardDesignModel(
        bankIcon,
        logoIcon,
        overlay,
        backgroundColor,
        fontColor,
        pattern,
        gradient?.toModel(),
        fontType,
        customFont
    )
}

@Model
class GradientRepresentation(
    @SerializedName("primary_color") val primaryColor: String,
    @SerializedName("secondary_color") val secondaryColor: String
) {
    fun toModel(): GradientModel = GradientModel(primaryColor, secondaryColor)
}

@Model
class LabelRepresentation(
    @SerializedName("text") val text: String,
    @SerializedName("color") val color: String?,
    @SerializedName("background_color") val backgroundColor: String?
) {
    fun toModel(): Label = Label(text, color, backgroundColor)
}
