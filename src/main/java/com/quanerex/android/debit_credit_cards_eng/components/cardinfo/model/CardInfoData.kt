/*
 * Holds the content of a card view as read from JSON by Gson: number, name, expiry, CVV, images,
 * freeze-lock elements, buttons and accessibility texts. decryptCardInfo sends the encrypted
 * number and CVV through decryptValue to the shared CryptoHolder.crypto, groups the number with
 * cardNumberFormat, writes both back into the same TextModel objects, and then runs update. update
 * merges another instance into this one field by field. The two accessibility helpers build spoken
 * text for the CVV and expiry blocks. equals and hashCode cover all 26 constructor properties in
 * the same order.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.commons.model.BadgeModel
import com.quanerex.android.debit_credit_cards_eng.commons.model.TextModel
import com.quanerex.android.debit_credit_cards_eng.core.framework.CryptoHolder
import com.quanerex.android.debit_credit_cards_eng.core.framework.sodium.DecryptingErrorException
import com.quanerex.android.debit_credit_cards_eng.core.framework.sodium.EmptyMessageException
import com.quanerex.android.debit_credit_cards_eng.core.framework.sodium.InvalidLengthMessageErrorException
import com.quanerex.android.debit_credit_cards_eng.core.framework.sodium.MessageConversionErrorException
import com.quanerex.android.debit_credit_cards_eng.core.framework.sodium.NullMessageException
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

/**
 * Every property is a nullable var with a null default, so the class can be built with no
 * arguments and is changed in place by update and decryptCardInfo. Each SerializedName gives the
 * JSON key that Gson reads into the property below it.
 */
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
    var backgroundImgPosition: String? = null,

    ) : Serializable, Updatable<CardInfoData> {

companion object {
    const val EMPTY_STRING = ""
    /**
     * Component type key for this model; decryptValue and the formatting code do not read it.
     */
    const val TYPE = "cards_card_info"
    const val WHITE_SPACE = " "

    }

    /**
     * This function formats the card number to be shown in the view
     * @param number The card number in String format
     * @return A formatted String of the card number
     */
    internal fun cardNumberFormat(number: String?): String {
        // A non-null input must have at least 16 characters, or substring throws
        // StringIndexOutOfBoundsException. Characters past index 15 are dropped. For example,
        // "1234567812345678" becomes "1234 5678 1234 5678", and null becomes EMPTY_STRING.
        return number?.let {
            val firstNumbers = it.substring(0, 4)
            val secondNumbers = it.substring(4, 8)
            val thirdNumbers = it.substring(8, 12)
            val fourthNumbers = it.substring(12, 16)
            "$firstNumbers $secondNumbers $thirdNumbers $fourthNumbers"
        } ?: EMPTY_STRING
    }

    /**
     * Decrypts the card number and the CVV code, formats the card number and stores the results in this model
     *
     * @param fromClass String with the name of the calling class, passed on to the decryptor
     */
    @Throws(
        DecryptingErrorException::class,
        EmptyMessageException::class,
        InvalidLengthMessageErrorException::class,
        MessageConversionErrorException::class,
        NullMessageException::class
    )
    fun decryptCardInfo(fromClass: String) {
        // The number is decrypted before the CVV. If decryption of the number throws, the CVV is
        // left untouched and update is not reached. If no decryptor is set, decryptValue returns
        // null and the number text becomes EMPTY_STRING.
        numberValue?.apply {
            this.text = cardNumberFormat(decryptValue(this.text, fromClass))
        }
        // The CVV is not grouped. A null result from decryptValue is stored as EMPTY_STRING, so
        // the text is never set to null here.
        cvv?.code?.apply {
            this.text = decryptValue(cvv?.code?.text, fromClass) ?: EMPTY_STRING
        }

        // Runs update with this model as its own source, so each merged field is assigned its
        // current value again.
        update(this)
    }

    /**
     * Takes the encrypted model value and the calling class and returns the decrypted value that will be shown in the view
     * @param number A String of the value that will be decrypted
     * @param fromClass A String with the name of the calling class
     * @return A String with the decrypted data, or null when no decryptor is available
     */
    @Throws(
        DecryptingErrorException::class,
        EmptyMessageException::class,
        InvalidLengthMessageErrorException::class,
        MessageConversionErrorException::class,
        NullMessageException::class
    )
    internal fun decryptValue(number: String?, fromClass: String): String? {
        // Returns null when CryptoHolder.crypto is null. Otherwise any of the declared exceptions
        // from decrypt reach the caller unchanged.
        return CryptoHolder.crypto?.decrypt(number, fromClass)
    }

    // Builds spoken text for the CVV block. It starts from EMPTY_STRING and stays empty when cvv
    // is null.
    internal fun getCvvAccessibilityText(): String {
        var text = EMPTY_STRING
        cvv?.let { cardCvv ->
            cardCvv.label?.let {
                // The label's accessibilityText takes priority. Its visible text is used only when
                // accessibilityText is null.
                text = it.accessibilityText ?: it.text
            }
            cardCvv.code?.let {
                // The code text is appended through ReflectionHelper.joinTexts even when no label
                // was found, in which case the first argument is EMPTY_STRING.
                text = ReflectionHelper.joinTexts(text, it.text)
            }
        }
        return text
    }

    // Builds spoken text for the expiry date from the title, preferring accessibilityText, and
    // from the value's text.
    internal fun getDateAccessibilityText(): String {
        val title = expDateTitle?.let {
            it.accessibilityText ?: it.text
        } ?: EMPTY_STRING
        val value = expDateValue
        // When expDateValue is null, only the title is returned, which may be EMPTY_STRING.
        return if (value != null) ReflectionHelper.joinTexts(title, value.text) else title
    }

    //region overriden functions

    override fun update(data: CardInfoData?) {
       // Does nothing when data is null. Inside apply, unqualified names refer to data, so the
       // first block writes merged values into data and the second block copies them onto this
       // model. As a result, data is changed as well as this.
       data?.apply {
          // Keeps data's value when it is non-null and otherwise falls back to this model's value.
          // For example, if this.status is "A" and data.status is null, status stays "A". The same
          // rule applies to the 16 fields assigned this way.
          numberValue = if (this.numberValue != null) this.numberValue else this@CardInfoData.numberValue
          nameValue = if (this.nameValue != null) this.nameValue else this@CardInfoData.nameValue
          expDateTitle = if (this.expDateTitle != null) this.expDateTitle else this@CardInfoData.expDateTitle
          expDateValue = if (this.expDateValue != null) this.expDateValue else this@CardInfoData.expDateValue
          cvv = if (this.cvv != null) this.cvv else this@CardInfoData.cvv
          freezeScreenIcon = if (this.freezeScreenIcon != null) this.freezeScreenIcon else this@CardInfoData.freezeScreenIcon
          paymentMethodImage = if (this.paymentMethodImage != null) this.paymentMethodImage else this@CardInfoData.paymentMethodImage
          paymentMethodImageRight = if (this.paymentMethodImageRight != null) this.paymentMethodImageRight else this@CardInfoData.paymentMethodImageRight
          status = if (this.status != null) this.status else this@CardInfoData.status
          cardNumberButton = if (this.cardNumberButton != null) this.cardNumberButton else this@CardInfoData.cardNumberButton
          cardNameButton = if (this.cardNameButton != null) this.cardNameButton else this@CardInfoData.cardNameButton
          cardSecCodeButton = if (this.cardSecCodeButton != null) this.cardSecCodeButton else this@CardInfoData.cardSecCodeButton
          backgroundImg = if (this.backgroundImg != null) this.backgroundImg else this@CardInfoData.backgroundImg
          // underlappingRow, fallbackData and pill are taken from data without a null fallback, so
          // a null in data clears them on this model. For example, if data.pill is null, this.pill
          // becomes null.
          val underlappingRow = this.underlappingRow
          freezeScreenTitle = if (this.freezeScreenTitle != null) this.freezeScreenTitle else this@CardInfoData.freezeScreenTitle
          freezeScreenBadge = if (this.freezeScreenBadge != null) this.freezeScreenBadge else this@CardInfoData.freezeScreenBadge
          freezeScreenEvent = if (this.freezeScreenEvent != null) this.freezeScreenEvent else this@CardInfoData.freezeScreenEvent
          val fallbackData = this.fallbackData
          val pill = this.pill
          // Copies the merged values onto this model. accessibilityText, type, backgroundColor,
          // hideData, cardTypeLabel, accessibilityTextHidden and backgroundImgPosition are never
          // assigned here and keep this model's values.
          this@CardInfoData.numberValue = numberValue
          this@CardInfoData.nameValue = nameValue
          this@CardInfoData.expDateTitle = expDateTitle
          this@CardInfoData.expDateValue = expDateValue
          this@CardInfoData.cvv = cvv
          this@CardInfoData.freezeScreenIcon = freezeScreenIcon
          this@CardInfoData.paymentMethodImage = paymentMethodImage
          this@CardInfoData.paymentMethodImageRight = paymentMethodImageRight
          this@CardInfoData.status = status
          this@CardInfoData.cardNumberButton = cardNumberButton
          this@CardInfoData.cardNameButton = cardNameButton
          this@CardInfoData.cardSecCodeButton = cardSecCodeButton
          this@CardInfoData.backgroundImg = backgroundImg
          this@CardInfoData.underlappingRow = underlappingRow
          this@CardInfoData.freezeScreenTitle = freezeScreenTitle
          this@CardInfoData.freezeScreenBadge = freezeScreenBadge
          this@CardInfoData.freezeScreenEvent = freezeScreenEvent
          this@CardInfoData.fallbackData = fallbackData
          this@CardInfoData.pill = pill
        }
    }

    // Compares all 26 properties with ==, so nested models are compared through their own equals.
    // Because every property is a var, update or decryptCardInfo can change the result for the
    // same pair of objects.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardInfoData) return false

        if (numberValue != other.numberValue) return false
        if (nameValue != other.nameValue) return false
        if (expDateTitle != other.expDateTitle) return false
        if (expDateValue != other.expDateValue) return false
        if (cvv != other.cvv) return false
        if (freezeScreenIcon != other.freezeScreenIcon) return false
        if (paymentMethodImage != other.paymentMethodImage) return false
        if (paymentMethodImageRight != other.paymentMethodImageRight) return false
        if (status != other.status) return false
        if (cardNumberButton != other.cardNumberButton) return false
        if (cardNameButton != other.cardNameButton) return false
        if (cardSecCodeButton != other.cardSecCodeButton) return false
        if (backgroundImg != other.backgroundImg) return false
        if (accessibilityText != other.accessibilityText) return false
        if (freezeScreenTitle != other.freezeScreenTitle) return false
        if (freezeScreenBadge != other.freezeScreenBadge) return false
        if (freezeScreenEvent != other.freezeScreenEvent) return false
        if (type != other.type) return false
        if (backgroundColor != other.backgroundColor) return false
        if (underlappingRow != other.underlappingRow) return false
        if (pill != other.pill) return false
        if (hideData != other.hideData) return false
        if (cardTypeLabel != other.cardTypeLabel) return false
        if (accessibilityTextHidden != other.accessibilityTextHidden) return false
        if (fallbackData != other.fallbackData) return false
        if (backgroundImgPosition != other.backgroundImgPosition) return false

        return true
    }

    // Folds the same 26 properties, in the same order as equals, with multiplier 31, and a null
    // property adds 0. A property added to equals must also be added here to keep the two
    // consistent. Since the value changes after update or decryptCardInfo, an instance changed
    // while stored in a hash-based collection can no longer be found there.
    override fun hashCode(): Int {
        var result = numberValue?.hashCode() ?: 0
        result = 31 * result + (nameValue?.hashCode() ?: 0)
        result = 31 * result + (expDateTitle?.hashCode() ?: 0)
        result = 31 * result + (expDateValue?.hashCode() ?: 0)
        result = 31 * result + (cvv?.hashCode() ?: 0)
        result = 31 * result + (freezeScreenIcon?.hashCode() ?: 0)
        result = 31 * result + (paymentMethodImage?.hashCode() ?: 0)
        result = 31 * result + (paymentMethodImageRight?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (cardNumberButton?.hashCode() ?: 0)
        result = 31 * result + (cardNameButton?.hashCode() ?: 0)
        result = 31 * result + (cardSecCodeButton?.hashCode() ?: 0)
        result = 31 * result + (backgroundImg?.hashCode() ?: 0)
        result = 31 * result + (accessibilityText?.hashCode() ?: 0)
        result = 31 * result + (freezeScreenTitle?.hashCode() ?: 0)
        result = 31 * result + (freezeScreenBadge?.hashCode() ?: 0)
        result = 31 * result + (freezeScreenEvent?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (underlappingRow?.hashCode() ?: 0)
        result = 31 * result + (pill?.hashCode() ?: 0)
        result = 31 * result + (hideData?.hashCode() ?: 0)
        result = 31 * result + (cardTypeLabel?.hashCode() ?: 0)
        result = 31 * result + (accessibilityTextHidden?.hashCode() ?: 0)
        result = 31 * result + (fallbackData?.hashCode() ?: 0)
        result = 31 * result + (backgroundImgPosition?.hashCode() ?: 0)
        return result
    }
}
