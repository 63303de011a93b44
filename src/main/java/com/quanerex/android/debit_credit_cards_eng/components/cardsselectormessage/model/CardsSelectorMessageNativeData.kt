/*
 * Holds a card selector message as read from JSON through Gson field names, and derives two values
 * from it: a comma-separated accessibility string and the layout type used to show the message.
 * Every field is nullable with a null default, so a missing key leaves that field null rather than
 * failing. The class is Serializable so an instance can be stored or passed as a whole.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardsselectormessage.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.commons.model.BadgeModel
import com.quanerex.android.debit_credit_cards_eng.commons.model.ButtonModel2
import com.quanerex.android.debit_credit_cards_eng.commons.model.Margins
import com.quanerex.android.debit_credit_cards_eng.commons.model.TextModel
import com.quanerex.android.debit_credit_cards_eng.components.cardsselectormessage.indicator.IndicatorModel
import java.io.Serializable
import java.util.Locale

@Model
data class CardsSelectorMessageNativeData(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("text")
    val text: TextModel? = null,
    @SerializedName("title")
    val title: TextModel? = null,
    @SerializedName("accessibility_text")
    val accessibilityText: String? = null,
    @SerializedName("role_description")
    val roleDescription: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("background_color")
    val bgColor: String? = null,
    @SerializedName("indicator")
    val indicator: IndicatorModel? = null,
    @SerializedName("margins")
    val margins: Margins? = null,
    @SerializedName("pill")
    val pill: BadgeModel? = null,
    @SerializedName("close_button")
    val closeButton: ButtonActionNative? = null,
    @SerializedName("buttons")
    val buttons: List<ButtonModel2>? = null,
    @SerializedName("show_animated")
    val showAnimated: Boolean? = null,
) : Serializable {

    /**
     * Builds the text read by accessibility services: pill text, then title and body,
     * each preferring its own accessibility text, separated by commas.
     */
    internal fun getAccessibilityText(): String {
        val pillAccessibility = pill?.text
        // With no pill or no pill text the string starts empty; with pill text "New" it starts as
        // "New,".
        var accessibilityTranslation = "${pillAccessibility?.plus(",") ?: ""}"
        title?.let { titleToTranslate ->
            val titleText = titleToTranslate.accessibilityText
            // Prefers the title's accessibility text and falls back to its visible text when that
            // is null.
            accessibilityTranslation =
                accessibilityTranslation.plus(titleText ?: titleToTranslate.text)
            // The separator is added after the title whether or not a body follows, so a
            // title-only message ends with a comma.
            accessibilityTranslation = accessibilityTranslation.plus(",")
        }
        text?.let {
            val infoText = it.accessibilityText
            // Example: pill "New", title "Visa" and body "Ends 1234", none with accessibility
            // text, give "New,Visa,Ends 1234".
            accessibilityTranslation = accessibilityTranslation.plus(infoText ?: it.text)
        }
        return accessibilityTranslation
    }

    // Unknown or missing types fall back to the image layout.
    internal fun getSelectorType(): MessageSelectorType =
        when (type?.lowercase(Locale.ROOT)) {
            SELECTOR_TYPE_WITH_PILL -> MessageSelectorType.WITH_PILL
            SELECTOR_TYPE_WITH_IMAGE -> MessageSelectorType.WITH_IMAGE
            else -> MessageSelectorType.WITH_IMAGE
        }

    /**
     * These values must stay lowercase because they are compared with the lowercased type.
     */
    companion object {
        const val SELECTOR_TYPE_WITH_PILL = "with_pill"
        const val SELECTOR_TYPE_WITH_IMAGE = "with_image"
    }
}
