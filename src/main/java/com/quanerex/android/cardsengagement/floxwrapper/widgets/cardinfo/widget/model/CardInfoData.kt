/*
 * Holds the data for a card info widget, filled from JSON through Gson's SerializedName keys and
 * kept as mutable nullable properties. After loading, decryptCardInfo rewrites the card number and
 * the security code in place: each goes through decryptValue, and then the number is split into
 * spaced groups while an empty code becomes an empty string. update merges a newer instance into
 * this one, so a refresh that leaves a field null does not erase what is already shown. The two
 * accessibility helpers build spoken labels from the title or label model followed by its value
 * text.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.cardsminicard.cardwidget.models.BadgeModel
import com.quanerex.android.cardsengagement.commons.model.TextModel
import com.quanerex.android.cardsengagement.core.framework.SodiumHolder
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class CardInfoData(
    @SerializedName("number_value")
    var numberValue: TextModel? = null,
    @SerializedName("name_value")
    var nameValue: TextModel? = null,
    @SerializedName("exp_date_title")
    var expDateTitle: TextModel? = null,
    @SerializedName("exp_date_value")
    var expDateValue: TextModel? = null,
    @SerializedName("cvv")
    var cvv: CardCVV? = null,
    @SerializedName("freeze_lock_icon")
    var freezeScreenIcon: String? = null,
    @SerializedName("payment_method_image")
    var paymentMethodImage: String? = null,
    @SerializedName("payment_method_image_right")
    var paymentMethodImageRight: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("number_button")
    var cardNumberButton: CardInfoButton? = null,
    @SerializedName("name_button")
    var cardNameButton: CardInfoButton? = null,
    @SerializedName("sec_code_button")
    var cardSecCodeButton: CardInfoButton? = null,
    @SerializedName("background_img")
    var backgroundImg: String? = null,
    @SerializedName("accessibility_text")
    var accessibilityText: String? = null,
    @SerializedName("freeze_lock_title")
    var freezeScreenTitle: TextModel? = null,
    @SerializedName("freeze_lock_badge")
    var freezeScreenBadge: BadgeIconModel? = null,
    @SerializedName("freeze_lock_event")
    var freezeScreenEvent: FloxEvent<*>? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("background_color")
    var backgroundColor: String? = null,
    @SerializedName("underlapping_row")
    var underlappingRow: UnderlappingRowModel? = null,
    @SerializedName("pill")
    var pill: BadgeModel? = null,
    @SerializedName("hide_data")
    var hideData: HideData? = null,
    @SerializedName("card_type_label")
    var cardTypeLabel: TextModel? = null,
    @SerializedName("accessibility_text_hidden")
    var accessibilityTextHidden: String? = null,
    @SerializedName("fallback")
    var fallbackData: FallbackData? = null,
    @SerializedName("background_img_position")
    var backgroundImgPosition: String? = null
) : Serializable, Updatable<CardInfoData> {

    // Needs a non-empty input of at least 16 characters, since the four substring calls read
    // indexes 0 to 15 and characters after 16 are dropped; for example "1234567812345678" becomes
    // "1234 5678 1234 5678". Null or empty input returns HIDDEN_NUMBERS.
    internal fun cardNumberFormat(number: String?): String {
        if (number != null && number.isNotEmpty()) {
            val firstFour = number.substring(0, 4)
            val secondFour: String = number.substring(4, 8)
            val thirdFour: String = number.substring(8, 12)
            val fourthFour: String = number.substring(12, 16)
            return "$firstFour$WHITE_SPACE$secondFour$WHITE_SPACE$thirdFour$WHITE_SPACE$fourthFour"
        }
        return HIDDEN_NUMBERS
    }

    // The safe call on SodiumHolder.sodium gives null when no instance is held, and the callers in
    // decryptCardInfo then map that null to HIDDEN_NUMBERS or an empty string.
    internal fun decryptValue(number: String?, fromClass: String): String? {
        return SodiumHolder.sodium?.decrypt(number, fromClass)
    }

    // Performs no decryption of its own: it passes a non-empty value through and turns null or
    // empty into an empty string.
    internal fun decryptCvvValue(number: String?): String =
        if (number?.isNotEmpty() == true) number else ""

    // The title's accessibilityText takes precedence over its text, and the value's text is
    // appended with ReflectionHelper.joinTexts; with no title, the join starts from an empty
    // string, and with no value, only the title part is returned.
    internal fun getDateAccessibilityText(): String {
        var cardAccessibilityText = ""
        expDateTitle?.let { char ->
            cardAccessibilityText = char.accessibilityText ?: char.text
        }
        expDateValue?.let { char ->
            cardAccessibilityText =
                ReflectionHelper.joinTexts(cardAccessibilityText, char.text)
        }
        return cardAccessibilityText
    }

    // Works like getDateAccessibilityText, but on the cvv label and code, and gives an empty
    // string when cvv is null.
    internal fun getCvvAccessibilityText(): String {
        var cvvAccessibilityText = ""
        cvv?.let { textModel ->
            textModel.label?.let { label ->
                cvvAccessibilityText = label.accessibilityText ?: label.text
            }
            textModel.code?.let { code ->
                cvvAccessibilityText = ReflectionHelper.joinTexts(cvvAccessibilityText, code.text)
            }
        }
        return cvvAccessibilityText
    }

    // Each assignment runs only when its holder (numberValue, or cvv and its code) is non-null, so
    // a missing model skips both the decrypt call and the formatting. The text is overwritten in
    // place, so calling this twice passes already formatted text to decryptValue.
    fun decryptCardInfo(fromClass: String) {
        numberValue?.text = decryptValue(numberValue?.text, fromClass).let { number ->
            cardNumberFormat(number)
        }
        cvv?.code?.text = decryptValue(cvv?.code?.text, fromClass).let { cvv ->
            decryptCvvValue(cvv)
        }
        update(this)
    }

    // Written out by hand instead of using the data class default; it lists the constructor
    // properties in declaration order, printing the current number and code text as they are at
    // call time.
    override fun toString(): String {
        return "CardInfoData(numberValue=$numberValue, " +
            "nameValue=$nameValue, " +
            "expDateTitle=$expDateTitle, " +
            "expDateValue=$expDateValue" +
            "$cvv, " +
            "freezeScreenIcon=$freezeScreenIcon, " +
            "paymentMethodImage=$paymentMethodImage, " +
            "paymentMethodImageRight=$paymentMethodImageRight, " +
            "status=$status, " +
            "cardNumberButton=$cardNumberButton, " +
            "cardNameButton=$cardNameButton, " +
            "cardSecCodeButton=$cardSecCodeButton, " +
            "backgroundImg=$backgroundImg, " +
            "accessibilityText=$accessibilityText, " +
            "freezeScreenTitle=$freezeScreenTitle, " +
            "freezeScreenBadge=$freezeScreenBadge, " +
            "freezeScreenEvent=$freezeScreenEvent, " +
            "type=$type, " +
            "backgroundColor=$backgroundColor, " +
            "underlappingRow=$underlappingRow, " +
            "pill=$pill, " +
            "hideData=$hideData, " +
            "cardTypeLabel=$cardTypeLabel, " +
            "accessibilityTextHidden=$accessibilityTextHidden, " +
            "fallbackData=$fallbackData, " +
            "backgroundImgPosition=$backgroundImgPosition)"
    }

    // Mutates both objects: first, each of the listed fields that is null on other is filled from
    // this, and then the same fields are copied from other back into this. The result is that
    // other's non-null values win, and its nulls keep the current value. For example, with status
    // "active" here, a null status in other leaves "active", while "frozen" in other replaces it.
    // type, backgroundColor, pill, hideData and the other fields not named here are never changed.
    override fun update(other: CardInfoData?) {
        if (other == null) return
        other?.numberValue = other?.numberValue ?: numberValue
        other?.nameValue = other?.nameValue ?: nameValue
        other?.expDateTitle = other?.expDateTitle ?: expDateTitle
        other?.expDateValue = other?.expDateValue ?: expDateValue
        other?.cvv = other?.cvv ?: cvv
        other?.freezeScreenIcon = other?.freezeScreenIcon ?: freezeScreenIcon
        other?.paymentMethodImage = other?.paymentMethodImage ?: paymentMethodImage
        other?.paymentMethodImageRight = other?.paymentMethodImageRight ?: paymentMethodImageRight
        other?.status = other?.status ?: status
        other?.cardNumberButton = other?.cardNumberButton ?: cardNumberButton
        other?.cardNameButton = other?.cardNameButton ?: cardNameButton
        other?.cardSecCodeButton = other?.cardSecCodeButton ?: cardSecCodeButton
        other?.backgroundImg = other?.backgroundImg ?: backgroundImg
        other?.freezeScreenTitle = other?.freezeScreenTitle ?: freezeScreenTitle
        other?.freezeScreenBadge = other?.freezeScreenBadge ?: freezeScreenBadge
        other?.freezeScreenEvent = other?.freezeScreenEvent ?: freezeScreenEvent
        other?.fallbackData = other?.fallbackData
        // Unlike the fields above, fallbackData is taken from other without a fallback, so a null
        // there clears the current value.
        fallbackData = other?.fallbackData

        // Second phase: other now holds the merged values, so copying them back makes this match
        // other for every merged field.
        numberValue = other?.numberValue
        nameValue = other?.nameValue
        expDateTitle = other?.expDateTitle
        expDateValue = other?.expDateValue
        cvv = other?.cvv
        freezeScreenIcon = other?.freezeScreenIcon
        paymentMethodImage = other?.paymentMethodImage
        paymentMethodImageRight = other?.paymentMethodImageRight
        status = other?.status
        cardNumberButton = other?.cardNumberButton
        cardNameButton = other?.cardNameButton
        cardSecCodeButton = other?.cardSecCodeButton
        backgroundImg = other?.backgroundImg
        freezeScreenTitle = other?.freezeScreenTitle
        freezeScreenBadge = other?.freezeScreenBadge
        freezeScreenEvent = other?.freezeScreenEvent
    }

    // WHITE_SPACE is the separator cardNumberFormat puts between groups, and HIDDEN_NUMBERS is
    // what it returns when there is no number to format.
    companion object {
        const val TYPE = "cards_card_info"
        const val HIDDEN_CODE = "•••"
        const val HIDDEN_NUMBERS = ""
        const val WHITE_SPACE = " "
    }
}
