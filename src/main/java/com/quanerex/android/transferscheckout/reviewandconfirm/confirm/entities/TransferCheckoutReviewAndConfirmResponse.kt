/*
 * Models the JSON body of a transfer's review-and-confirm step as nested data classes that Gson
 * fills using the @SerializedName keys. The root response holds the screen header, the collector
 * card, a body card with amount, payment method, date and frequency rows, an optional regulation
 * message, the continue button texts and an optional re-auth request. Shared pieces such as
 * Action, Icon and Track are reused across cards, so changing one of them alters every card that
 * embeds it.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.confirm.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transferscheckout.commons.data.ReAuthRequest
import com.quanerex.android.transferscheckout.commons.tracking.Track
import com.quanerex.android.transferscheckout.reviewandconfirm.genericForm.domain.GenericForm

@Model
@Keep
data class TransferCheckoutReviewAndConfirmResponse(
    @SerializedName("screen")
    val screen: Screen,
    @SerializedName("collector_card")
    val collectorCard: CollectorCard,
    @SerializedName("body_card")
    val bodyCard: BodyCard,
    @SerializedName("regulation_card")
    val additionalMessageCard: AdditionalMessageCard?,
    @SerializedName("continue_button")
    val continueButton: ContinueButton?,
    @SerializedName("reauth")
    val reAuth: ReAuthRequest?
) {

    @Model
    @Keep
    data class Screen(
        @SerializedName("title")
        val title: String,
        @SerializedName("faq_button")
        val faqButton: FaqButton?,
        @SerializedName("track")
        val track: Track?
    )

    /**
     * Every field is nullable, so a FAQ button can arrive with no icon, no deeplink or no
     * tracking, and callers must handle each gap.
     */
    @Model
    @Keep
    data class FaqButton(
        @SerializedName("icon")
        val icon: Icon?,
        @SerializedName("deeplink")
        val deeplink: String?,
        @SerializedName("track")
        val track: Track?,
    )

    /**
     * value and type are required with no default. The null defaults on the color fields take
     * effect only when Kotlin code calls the constructor.
     */
    @Model
    @Keep
    data class Icon(
        @SerializedName("value")
        val value: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("background_color")
        val backgroundColor: String? = null,
        @SerializedName("foreground_color")
        val foregroundColor: String? = null,
        @SerializedName("border_color")
        val borderColor: String? = null,
    )

    @Model
    @Keep
    data class CollectorCard(
        @SerializedName("collector")
        val collector: Header
    )

    @Model
    @Keep
    data class AdditionalMessageCard(
        @SerializedName("message")
        val message: Message
    ) {

        /**
         * strategy is a required plain string rather than an enum, so this type accepts any value
         * the server sends. formSheet optionally carries a GenericForm, and every other field
         * except strategy may be null.
         */
        @Model
        @Keep
        data class Message(
            @SerializedName("form_sheet")
            val formSheet: GenericForm?,
            @SerializedName("strategy")
            val strategy: String,
            @SerializedName("title")
            val title: String?,
            @SerializedName("text")
            val text: String?,
            @SerializedName("value")
            val value: String?,
            @SerializedName("action")
            val action: Action?
        )
    }

    /**
     * Describes the collector row. Only strategy, title and icon are non-null, and currency falls
     * back to null when a Kotlin caller omits it.
     */
    @Model
    @Keep
    data class Header(
        @SerializedName("strategy")
        val strategy: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("subtitle")
        val subtitle: String?,
        @SerializedName("bank")
        val bank: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("account")
        val account: String?,
        @SerializedName("icon")
        val icon: Icon,
        @SerializedName("currency")
        val currency: Currency? = null,
    )


    @Model
    @Keep
    data class BodyCard(
        @SerializedName("amount")
        val amount: Amount?,
        @SerializedName("payment_method")
        val paymentMethod: PaymentMethod?,
        @SerializedName("calendar")
        val calendar: Calendar?,
        @SerializedName("frequency")
        val frequency: Frequency?
    )


    /**
     * value is a var, so it can be overwritten after parsing. Because it is a constructor
     * property, such a change also alters the equals and hashCode results of this instance.
     */
    @Model
    @Keep
    data class Frequency(
        @SerializedName("title")
        val title: String,
        @SerializedName("text")
        val text: String?,
        @SerializedName("value")
        var value: String?,
        @SerializedName("action")
        val action: Action?
    )

    /**
     * value is mutable here as in Frequency. strategy is nullable here, unlike the required
     * strategy in Amount and PaymentMethod.
     */
    @Model
    @Keep
    data class Calendar(
        @SerializedName("strategy")
        val strategy: String?,
        @SerializedName("title")
        val title: String,
        @SerializedName("text")
        val text: String?,
        @SerializedName("value")
        var value: String?,
        @SerializedName("action")
        val action: Action?,
        @SerializedName("information_message")
        val informationMessage: String?,
        @SerializedName("icon")
        val icon: Icon?,
    )

    /**
     * Reused by the amount, payment method, calendar, frequency and message rows. text is
     * required, while deeplink, track and alternativeText are optional.
     */
    @Model
    @Keep
    data class Action(
        @SerializedName("text")
        val text: String,
        @SerializedName("deeplink")
        val deeplink: String?,
        @SerializedName("track")
        val track: Track?,
        @SerializedName("alternative_text")
        val alternativeText: String? = null,
    )

    /**
     * Every field is nullable, so a detail row may carry only a title, only a description or
     * neither.
     */
    @Model
    @Keep
    data class Detail(
        @SerializedName("title")
        val title: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("track")
        val track: Track?
    )

    /**
     * All three labels are required non-null strings.
     */
    @Keep
    @Model
    data class ContinueButton(
        @SerializedName("default_text")
        val defaultText: String,
        @SerializedName("scheduled_transfer_text")
        val scheduledTransferText: String,
        @SerializedName("recurrent_transfer_text")
        val recurrentTransferText: String
    )

    /**
     * strategy and title are required, while text, value and action may each be null.
     */
    @Model
    @Keep
    data class Amount(
        @SerializedName("strategy")
        val strategy: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("text")
        val text: String?,
        @SerializedName("value")
        val value: String?,
        @SerializedName("action")
        val action: Action?
    )

    /**
     * detail is a non-null list of Detail rows, and an empty JSON array is a valid value for it.
     */
    @Model
    @Keep
    data class PaymentMethod(
        @SerializedName("strategy")
        val strategy: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("detail")
        val detail: List<Detail>,
        @SerializedName("action")
        val action: Action?
    )

    /**
     * The text and both colors are nullable.
     */
    @Keep
    @Model
    data class Currency(
        @SerializedName("text")
        val text: String?,
        @SerializedName("background_color")
        val backgroundColor: String? = null,
        @SerializedName("foreground_color")
        val foregroundColor: String? = null
    )

}
