/*
 * Mirrors the event-based row data field for field, using the same JSON keys. The only difference
 * is that its button is the native variant, which carries an action or URL instead of a Flox
 * event.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardactionrow.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.commons.model.BadgeModel
import java.io.Serializable

/**
 * Unlike the event-based row data, this class has no companion or type constant.
 */
@Model
data class CardActionRowDataNative(
    @SerializedName("background_color")
    val backgroundColor: String?,
    @SerializedName("height")
    val height: Int?,
    @SerializedName("background_image")
    val backgroundImage: String?,
    @SerializedName("button")
    val button: CardActionRowButtonNative?,
    @SerializedName("pill")
    val pill: BadgeModel?,
    @SerializedName("image")
    val image: CardActionRowImage?,
    @SerializedName("accessibility_text")
    val accessibilityText: String?,
    @SerializedName("role_description")
    val roleDescription: String?
) : Serializable
