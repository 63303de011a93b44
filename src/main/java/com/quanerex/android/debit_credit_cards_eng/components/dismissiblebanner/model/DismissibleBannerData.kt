/*
 * Gson-mapped content of the dismissible banner: texts, image, badge, background, margins, close
 * button, event, hide flag and accessibility strings. Every field is mutable and nullable, so a
 * later payload can be a partial patch. Update merges such a patch in place and keeps existing
 * values wherever the patch leaves a field null.
 */
package com.quanerex.android.debit_credit_cards_eng.components.dismissiblebanner.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.commons.model.BadgeModel
import com.quanerex.android.debit_credit_cards_eng.commons.model.Margins
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class DismissibleBannerData(
    @SerializedName("type") var type: String?,
    @SerializedName("text") var text: String?,
    @SerializedName("title") var title: String?,
    @SerializedName("image") var image: String?,
    @SerializedName("badge") var badge: BadgeModel?,
    @SerializedName("background") var background: String?,
    @SerializedName("text_action") var textAction: String?,
    @SerializedName("margins") var margins: Margins?,
    @SerializedName("close_button") var closeButton: ButtonAction?,
    @SerializedName("event") var event: FloxEvent<*>?,
    @SerializedName("hide") var hide: Boolean? = null,
    @SerializedName("accessibility_text") var accessibilityText: String? = null,
    @SerializedName("role_description") var roleDescription: String? = null,
) : Serializable, Updatable<DismissibleBannerData> {

    /**
     * Null data is ignored. Otherwise each null field of data is first filled from this object,
     * then this object copies every merged field back, so both end with identical values. Example:
     * this.title = "A" and this.text = "x", with data.title = null and data.text = "y", gives
     * title "A" and text "y" on both. A field therefore cannot be reset to null through update.
     */
    override fun update(data: DismissibleBannerData?) {
        if (data != null) {
            data.type = data.type ?: this.type
            data.text = data.text ?: this.text
            data.title = data.title ?: this.title
            data.image = data.image ?: this.image
            data.badge = data.badge ?: this.badge
            data.background = data.background ?: this.background
            data.textAction = data.textAction ?: this.textAction
            data.margins = data.margins ?: this.margins
            data.closeButton = data.closeButton ?: this.closeButton
            data.event = data.event ?: this.event
            // A false hide still replaces an earlier true; only a null hide keeps the old flag.
            data.hide = data.hide ?: this.hide
            data.roleDescription = data.roleDescription ?: this.roleDescription
            data.accessibilityText = data.accessibilityText ?: this.accessibilityText
            type = data.type
            text = data.text
            title = data.title
            image = data.image
            badge = data.badge
            background = data.background
            textAction = data.textAction
            margins = data.margins
            closeButton = data.closeButton
            event = data.event
            hide = data.hide
            roleDescription = data.roleDescription
            accessibilityText = data.accessibilityText
        }
    }

    companion object {
        const val TYPE = "cards_dismissible_banner"
    }
}
