/*
 * Holds a dismissible banner's content, parsed from JSON by Gson using the listed keys, and merges
 * later payloads into it in place through update. Every field is nullable and mutable, so one
 * instance can be patched field by field as new data arrives.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.dismissiblebanner.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsminicard.cardwidget.models.BadgeModel
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.commons.serialization.annotations.Model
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
     * Merges in two passes: first it fills each null field of the incoming object from this one,
     * then it copies every field back here, so both objects end up with the same values. Because a
     * null never overrides a value, an incoming payload cannot clear a field. For example, with
     * title "A" here and title null in data, both keep "A"; with text "B" in data, both get "B".
     */
    override fun update(data: DismissibleBannerData?) {
        // A null argument leaves this object unchanged.
        data?.let {
            it.type = it.type ?: type
            it.text = it.text ?: text
            it.title = it.title ?: title
            it.image = it.image ?: image
            it.badge = it.badge ?: badge
            it.background = it.background ?: background
            it.textAction = it.textAction ?: textAction
            it.margins = it.margins ?: margins
            it.closeButton = it.closeButton ?: closeButton
            it.event = it.event ?: event
            it.hide = it.hide ?: hide
            it.roleDescription = it.roleDescription ?: roleDescription
            it.accessibilityText = it.accessibilityText ?: accessibilityText
            // By this point the incoming object is fully merged, so copying it back field by field
            // makes this instance match it.
            it.also { updatedData ->
                type = updatedData.type
                text = updatedData.text
                title = updatedData.title
                image = updatedData.image
                badge = updatedData.badge
                background = updatedData.background
                textAction = updatedData.textAction
                margins = updatedData.margins
                closeButton = updatedData.closeButton
                event = updatedData.event
                hide = updatedData.hide
                roleDescription = updatedData.roleDescription
                accessibilityText = updatedData.accessibilityText
            }
        }
    }

    companion object {
        /**
         * Type identifier kept as a shared constant; update never compares the type field against
         * it.
         */
        const val TYPE = "cards_dismissible_banner"
    }
}
