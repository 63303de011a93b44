/*
 * Models a cards selector message widget as read from JSON by Gson, where only type has no
 * default. It derives two values for display: a comma-joined accessibility string built from the
 * pill, title and text, and a selector type parsed from the type string.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsselectormessage.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.flox.bricks.components.button.ButtonBrickData
import com.quanerex.android.cardsminicard.cardwidget.models.BadgeModel
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.cardsengagement.commons.model.TextModel
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsselectormessage.indicator.model.IndicatorModel
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable
import java.util.Locale

/**
 * In the accessibility string, title and text use their accessibilityText when present and their
 * text otherwise. For example, pill "New", no title and text "Pay" give "New,,Pay".
 */
@Model
data class CardsSelectorMessageData(
    @SerializedName("type") val type: String,
    @SerializedName("text") val text: TextModel? = null,
    @SerializedName("title") val title: TextModel? = null,
    @SerializedName("accessibility_text") val accessibilityText: String? = null,
    @SerializedName("role_description") val roleDescription: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("background_color") val bgColor: String? = null,
    @SerializedName("indicator") val indicator: IndicatorModel? = null,
    @SerializedName("margins") val margins: Margins? = null,
    @SerializedName("pill") val pill: BadgeModel? = null,
    @SerializedName("close_button") val closeButton: ButtonAction? = null,
    @SerializedName("buttons") val buttons: List<ButtonBrickData>? = null,
) : Serializable {

    // A missing title or text leaves its slot empty between the commas.
    internal fun getAccessibilityText(): String =
        listOf(
            pill?.text ?: "",
            title?.let { (it.accessibilityText ?: it.text).toString() } ?: "",
            text?.let { (it.accessibilityText ?: it.text).toString() } ?: ""
        )
            .joinToString(separator = ",")

    /**
     * Lowercasing with Locale.ROOT keeps the match independent of device locale; under a Turkish
     * locale, "WITH_PILL" would lowercase to a dotless ı and miss.
     */
    internal fun getSelectorType(): MessageSelectorType =
        type.lowercase(Locale.ROOT).let { type ->
            when (type) {
                SELECTOR_TYPE_WITH_PILL -> MessageSelectorType.WITH_PILL
                // Any unrecognised type also falls back to WITH_IMAGE, so this branch and else
                // give the same result.
                SELECTOR_TYPE_WITH_IMAGE -> MessageSelectorType.WITH_IMAGE
                else -> MessageSelectorType.WITH_IMAGE
            }
        }

    companion object {
        const val TYPE = "cards_selector_message"
        /**
         * These values must stay lowercase, since the input is lowercased before comparison.
         */
        const val SELECTOR_TYPE_WITH_PILL = "with_pill"
        const val SELECTOR_TYPE_WITH_IMAGE = "with_image"
    }
}
