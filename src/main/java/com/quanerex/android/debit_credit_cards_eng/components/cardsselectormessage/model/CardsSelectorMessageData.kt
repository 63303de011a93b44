/*
 * Holds a cards selector message's content, read from JSON by Gson, and merges later payloads into
 * an existing instance. Every field is nullable, so a missing key stays null. update treats null
 * as "keep the current value" and then copies the merged result into this object.
 * getAccessibilityText builds a spoken description from the pill, title and text. The companion
 * constants name the component and its display variants; hidden is forced when a payload lacks
 * type or text.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardsselectormessage.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.commons.model.AndesButtonModel
import com.quanerex.android.debit_credit_cards_eng.commons.model.BadgeModel
import com.quanerex.android.debit_credit_cards_eng.commons.model.Margins
import com.quanerex.android.debit_credit_cards_eng.commons.model.TextModel
import com.quanerex.android.debit_credit_cards_eng.components.cardsselectormessage.indicator.IndicatorModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

/**
 * Properties are var so that update can overwrite them in place, and each defaults to null.
 */
@Model
data class CardsSelectorMessageData constructor(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("text")
    var text: TextModel? = null,
    @SerializedName("title")
    var title: TextModel? = null,
    @SerializedName("accessibility_text")
    var accessibilityText: String? = null,
    @SerializedName("role_description")
    var roleDescription: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("background_color")
    var bgColor: String? = null,
    @SerializedName("indicator")
    var indicator: IndicatorModel? = null,
    @SerializedName("margins")
    var margins: Margins? = null,
    @SerializedName("pill")
    var pill: BadgeModel? = null,
    @SerializedName("close_button")
    var closeButton: ButtonAction? = null,
    @SerializedName("buttons")
    var buttons: MutableList<AndesButtonModel>? = null,
    @SerializedName("show_animated")
    var showAnimated: Boolean? = null,
) : Serializable, Updatable<CardsSelectorMessageData> {

    // Joins pill text, title and text into one accessibility description, separated by commas
    internal fun getAccessibilityText(): String {
        // Parts are appended in pill, title, text order. Title always adds a trailing comma and
        // text adds none, so pill "New", title "Visa" and text "Ends 1234" give "New,Visa,Ends
        // 1234", while title alone gives "Visa,".
        var accessibilityTextCombined = ""

        // A pill without text adds nothing, not even a comma.
        pill?.let { pill ->
            accessibilityTextCombined = pill.text?.let { pillText -> "$pillText," } ?: ""
        }

        // Title and text use their own accessibilityText when it is set, and their visible text
        // otherwise.
        title?.let { title ->
            accessibilityTextCombined = "$accessibilityTextCombined${title.accessibilityText ?: title.text},"
        }

        text?.let { text ->
            accessibilityTextCombined = "$accessibilityTextCombined${text.accessibilityText ?: text.text}"
        }

        return accessibilityTextCombined
    }

    /**
     * Prints the fields in constructor order; a new property appears here only if it is added by
     * hand.
     */
    override fun toString(): String {
        return "CardsSelectorMessageData(type=$type, text=$text, title=$title, accessibilityText=$accessibilityText, roleDescription=$roleDescription, image=$image, bgColor=$bgColor, indicator=$indicator, margins=$margins, pill=$pill, closeButton=$closeButton, buttons=$buttons, showAnimated=$showAnimated)"
    }

    override fun update(data: CardsSelectorMessageData?) {
        // Inside apply, unqualified names refer to the incoming data, not to this object. This
        // first block therefore changes the incoming payload itself, filling its nulls from the
        // current values. A null argument changes nothing.
        data?.apply {
            buttons = if (buttons != null) buttons else this@CardsSelectorMessageData.buttons
            //If the cards selector component doesn't have compulsory info, it will be empty and hidden
            type = if (type != null && text != null) type else SELECTOR_TYPE_HIDDEN
            text = text ?: this@CardsSelectorMessageData.text
            title = title ?: this@CardsSelectorMessageData.title
            accessibilityText = accessibilityText ?: this@CardsSelectorMessageData.accessibilityText
            roleDescription = roleDescription ?: this@CardsSelectorMessageData.roleDescription
            image = image ?: this@CardsSelectorMessageData.image
            bgColor = bgColor ?: this@CardsSelectorMessageData.bgColor
            indicator = indicator ?: this@CardsSelectorMessageData.indicator
            margins = margins ?: this@CardsSelectorMessageData.margins
            pill = pill ?: this@CardsSelectorMessageData.pill
            closeButton = closeButton ?: this@CardsSelectorMessageData.closeButton
            buttons = buttons ?: this@CardsSelectorMessageData.buttons
            showAnimated = showAnimated ?: this@CardsSelectorMessageData.showAnimated

            // Each incoming field is now non-null wherever either side had a value, so every line
            // here copies the merged value over. type is copied without a null check, so hidden
            // replaces the current type.
            this@CardsSelectorMessageData.buttons = if (buttons != null) buttons else this@CardsSelectorMessageData.buttons
            this@CardsSelectorMessageData.type = type
            this@CardsSelectorMessageData.text = if (text != null) text else this@CardsSelectorMessageData.text
            this@CardsSelectorMessageData.title = if (title != null) title else this@CardsSelectorMessageData.title
            this@CardsSelectorMessageData.accessibilityText = if (accessibilityText != null) accessibilityText else this@CardsSelectorMessageData.accessibilityText
            this@CardsSelectorMessageData.roleDescription = if (roleDescription != null) roleDescription else this@CardsSelectorMessageData.roleDescription
            this@CardsSelectorMessageData.image = if (image != null) image else this@CardsSelectorMessageData.image
            this@CardsSelectorMessageData.bgColor = if (bgColor != null) bgColor else this@CardsSelectorMessageData.bgColor
            this@CardsSelectorMessageData.indicator = if (indicator != null) indicator else this@CardsSelectorMessageData.indicator
            this@CardsSelectorMessageData.margins = if (margins != null) margins else this@CardsSelectorMessageData.margins
            this@CardsSelectorMessageData.pill = if (pill != null) pill else this@CardsSelectorMessageData.pill
            this@CardsSelectorMessageData.closeButton = if (closeButton != null) closeButton else this@CardsSelectorMessageData.closeButton
            this@CardsSelectorMessageData.buttons = if (buttons != null) buttons else this@CardsSelectorMessageData.buttons
            this@CardsSelectorMessageData.showAnimated = if (showAnimated != null) showAnimated else this@CardsSelectorMessageData.showAnimated
        }
    }

    companion object {
        /**
         * Identifier for this component type; SELECTOR_TYPE_HIDDEN is the value update assigns
         * when type or text is missing.
         */
        const val TYPE: String = "cards_selector_message"

        const val SELECTOR_TYPE_WITH_IMAGE: String = "with_image"
        const val SELECTOR_TYPE_WITH_PILL: String = "with_pill"
        const val SELECTOR_TYPE_HIDDEN: String = "hidden"
    }
}
