/*
 * Holds the data for a physical card brick, which Gson reads from JSON under the serialized names.
 * Every field is nullable and mutable, and update merges new data into it in place. The view
 * builder reads these fields and treats null as "leave the view as is".
 */
package com.quanerex.android.debit_credit_cards_eng.components.physicalcard.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.commons.model.BadgeModel
import com.quanerex.android.debit_credit_cards_eng.commons.model.Margins
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class PhysicalCardData(
    @SerializedName("payment_method_image_left")
    var paymentMethodImageLeft: String?,
    @SerializedName("payment_method_image_right")
    var paymentMethodImageRight: String?,
    @SerializedName("background_img")
    var backgroundImage: String?,
    @SerializedName("accessibility_text")
    var accessibilityText: String?,
    @SerializedName("pill")
    var pill: BadgeModel?,
    @SerializedName("margins")
    var margins: Margins?
) : Serializable, Updatable<PhysicalCardData> {

    // Takes the incoming values, keeping the current ones where the incoming data has none.
    override fun update(data: PhysicalCardData?) {
        // A null argument changes nothing. For each field, a non-null incoming value replaces the
        // current one, and a null keeps it. For example, a current left image "a" with incoming
        // null stays "a", and with incoming "b" becomes "b". So update can never set a field back
        // to null.
        data?.run {
            this@PhysicalCardData.paymentMethodImageLeft = paymentMethodImageLeft ?: this@PhysicalCardData.paymentMethodImageLeft
            this@PhysicalCardData.paymentMethodImageRight = paymentMethodImageRight ?: this@PhysicalCardData.paymentMethodImageRight
            this@PhysicalCardData.backgroundImage = backgroundImage ?: this@PhysicalCardData.backgroundImage
            this@PhysicalCardData.accessibilityText = accessibilityText ?: this@PhysicalCardData.accessibilityText
            this@PhysicalCardData.pill = pill ?: this@PhysicalCardData.pill
            this@PhysicalCardData.margins = margins ?: this@PhysicalCardData.margins
        }
    }

    companion object {
        const val TYPE = "cards_physical_card"
    }
}
