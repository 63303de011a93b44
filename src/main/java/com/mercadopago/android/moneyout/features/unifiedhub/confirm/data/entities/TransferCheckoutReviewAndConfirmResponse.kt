/*
 * Holds the parsed review-and-confirm response for a transfer checkout as a tree of data classes,
 * with each JSON key mapped to a Kotlin property by its SerializedName. The top level splits the
 * screen into a header screen block, a collector card, a body card, an optional regulation message
 * card, an optional continue button and an optional reauth request. The nested cards reuse a few
 * shared shapes: Action for taps, Icon for images and Track for analytics. The file holds data
 * only and has no parsing or validation logic of its own.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.commons.trackHandler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.genericForm.domain.GenericForm

/**
 * Nullable properties are the sections the response may leave out; screen, collectorCard and
 * bodyCard are typed as always present. Note that the JSON key "regulation_card" fills
 * additionalMessageCard, so the property name and the key differ.
 */
@Keep
@StabilityInferred(parameters = 0)
@Model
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
    val reAuth: ReviewAndConfirmResponse.ReAuthRequest?
) {
    /**
     * Shared tap target used by amount, calendar, frequency, payment method and message rows; text
     * is the only non-null field, and the four trailing fields default to null in Kotlin
     * constructor calls.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    @Model
    data class Action(
        @SerializedName("text") val text: String,
        @SerializedName("deeplink") val deeplink: String?,
        @SerializedName("track") val track: Track?,
        @SerializedName("alternative_text") val alternativeText: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("icon") val icon: Icon? = null,
        @SerializedName("message_callback") val messageCallback: String? = null
    )

    /**
     * Wraps a single Message, so the regulation section arrives as {"message": {...}} rather than
     * as a flat object.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    @Model
    data class AdditionalMessageCard(
        @SerializedName("message")
        val message: Message
    ) {
        /**
         * Besides the text fields, may carry a GenericForm in formSheet; strategy is the only
         * required string here.
         */
        @Keep
        @StabilityInferred(parameters = 0)
        @Model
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
     * Amount row of the body card; title is required while text, value and action may be absent.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    @Model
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
     * Groups the four detail rows; every row is nullable, so an empty JSON object yields a
     * BodyCard with all four fields null.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    @Model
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
     * value is a var, so it can be reassigned after parsing; because it is a constructor property,
     * changing it also changes this instance's equals and hashCode results.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    @Model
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
        val icon: Icon?
    )

    /**
     * Only wraps the recipient Header under the "collector" key.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    @Model
    data class CollectorCard(
        @SerializedName("collector")
        val collector: Header
    )

    /**
     * Carries three required labels for the continue button, one for a default transfer, one for a
     * scheduled transfer and one for a recurrent transfer; this class does not choose between
     * them.
     */
    @Keep
    @StabilityInferred(parameters = 1)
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
     * One line of a payment method's detail list; description is a var and can be rewritten after
     * parsing.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    @Model
    data class Detail(
        @SerializedName("title")
        val title: String?,
        @SerializedName("description")
        var description: String?,
        @SerializedName("track")
        val track: Track?
    )

    /**
     * Optional help entry shown from Screen; every field may be null.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    @Model
    data class FaqButton(
        @SerializedName("icon") val icon: Icon?,
        @SerializedName("deeplink") val deeplink: String?,
        @SerializedName("track") val track: Track?
    )

    /**
     * value and strategy are vars; strategy defaults to "default" only when the constructor is
     * called without it, and tooltip defaults to null in the same way.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    @Model
    data class Frequency(
        @SerializedName("title")
        val title: String,
        @SerializedName("text")
        val text: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("value")
        var value: String?,
        @SerializedName("action")
        val action: Action?,
        @SerializedName("tooltip")
        val tooltip: Tooltip? = null,
        @SerializedName("strategy")
        var strategy: String? = "default"
    )

    /**
     * Describes the recipient; strategy, title and icon are required, while the bank and account
     * fields may be null.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    @Model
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
        val icon: Icon
    )

    /**
     * value is mutable while type is fixed; the three colour fields default to null when the
     * constructor is called without them.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    @Model
    data class Icon(
        @SerializedName("value")
        var value: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("background_color")
        val backgroundColor: String? = null,
        @SerializedName("foreground_color")
        val foregroundColor: String? = null,
        @SerializedName("border_color")
        val borderColor: String? = null
    )

    /**
     * detail is a non-null List, so a payment method always carries a list object, which may be
     * empty; formSheet defaults to null.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    @Model
    data class PaymentMethod(
        @SerializedName("strategy")
        val strategy: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("detail")
        val detail: List<Detail>,
        @SerializedName("action")
        val action: Action?,
        @SerializedName("form_sheet")
        val formSheet: TransferCheckoutPaymentMethodForm? = null
    )

    /**
     * Top-level screen data with a required title and an optional FAQ button and track.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    @Model
    data class Screen(
        @SerializedName("title")
        val title: String,
        @SerializedName("faq_button")
        val faqButton: FaqButton?,
        @SerializedName("track") val track: Track?
    )

    /**
     * Tooltip attached to a Frequency row; both text and icon may be null.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    @Model
    data class Tooltip(
        @SerializedName("text") val text: String?,
        @SerializedName("icon") val icon: Icon?
    )
}
