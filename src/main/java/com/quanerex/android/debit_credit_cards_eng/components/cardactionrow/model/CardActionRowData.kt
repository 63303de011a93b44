/*
 * Describes one card action row: background colour or image, height, a button, a pill badge, an
 * image and accessibility texts. Every property is nullable, so any key may be missing from the
 * payload.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardactionrow.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.commons.model.BadgeModel
import java.io.Serializable

@Model
data class CardActionRowData(
    @SerializedName("background_color")
    val backgroundColor: String?,
    @SerializedName("height")
    val height: Int?,
    @SerializedName("background_image")
    val backgroundImage: String?,
    @SerializedName("button")
    val button: CardActionRowButton?,
    @SerializedName("pill")
    val pill: BadgeModel?,
    @SerializedName("image")
    val image: CardActionRowImage?,
    @SerializedName("accessibility_text")
    val accessibilityText: String?,
    @SerializedName("role_description")
    val roleDescription: String?
) : Serializable {
    /**
     * The companion holds only the component type identifier, so code can refer to it without an
     * instance.
     */
    companion object {
        /**
         * Because it is const, this string can be used in annotations and `when` branches.
         */
        const val TYPE = "cards_action_row"
    }
}
