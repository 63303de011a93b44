package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transferscheckout.commons.data.ReAuthRequest
import com.quanerex.android.transferscheckout.commons.tracking.Track
import com.quanerex.android.transferscheckout.commons.utils.Generated
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.message.bottomsheet.data.MessageBottomSheet

@Keep
@Model
@Generated
data class ReviewAndConfirmResponse(
    @SerializedName("screen") val screen: Screen,
    @SerializedName("collector_card") val collectorCard: CollectorCard,
    @SerializedName("body_card") val bodyCard: BodyCard,
    @SerializedName("regulation_card") val additionalMessageCard: AdditionalMessageCard?,
    @SerializedName("continue_button") val continueButton: ContinueButton?,
    @SerializedName("reauth") val reAuth: ReAuthRequest?
) {

    @Keep
    @Model
    @Generated
    data class Screen(
        @SerializedName("title") val title: String,
        @SerializedName("faq_button") val faqButton: FaqButton?,
        @SerializedName("track") val track: Track?,
        @SerializedName("coachmark") val coachmark: Coachmark? = null
    )

    @Keep
    @Model
    @Generated
    data class FaqButton(
        @SerializedName("icon") val icon: Icon?,
        @SerializedName("deeplink") val deeplink: String?,
        @SerializedName("track") val track: Track?
    )

    @Keep
    @Model
    @Generated
    data class CollectorCard(
        @SerializedName("collector") val collector: Header
    )

    @Keep
    @Model
    @Generated
    data class Header(
        @SerializedName("strategy") val strategy: String,
        @SerializedName("title") val title: String,
        @SerializedName("subtitle") val subtitle: String?,
        @SerializedName("bank") val bank: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("account") val account: String?,
        @SerializedName("icon") val icon: Icon,
        @SerializedName("currency") val currency: Currency? = null
    )

    @Keep
    @Model
    @Generated
    data class Icon(
        @SerializedName("value") val value: String,
        @SerializedName("type") val type: String,
        @SerializedName("background_color") val backgroundColor: String? = null,
        @SerializedName("foreground_color") val foregroundColor: String? = null,
        @SerializedName("border_color") val borderColor: String? = null
    )

    @Keep
    @Model
    @Generated
    data class Currency(
        @SerializedName("text") val text: String?,
        @SerializedName("background_color") val backgroundColor: String? = null,
        @SerializedName("foreground_color") val foregroundColor: String? = null
    )

    @Keep
    @Model
    @Generated
    data class BodyCard(
        @SerializedName("amount") val amount: Amount?,
        @SerializedName("payment_method") val paymentMethod: PaymentMethod?,
        @SerializedName("calendar") val calendar: Calendar?,
        @SerializedName("frequency") val frequency: Frequency?
    )

    @Keep
    @Model
    @Generated
    data class PaymentMethod(
        @SerializedName("strategy") val strategy: String = "default",
        @SerializedName("title") val title: String,
        @SerializedName("detail") val detail: List<Detail>,
        @SerializedName("action") val action: Action?,
        @SerializedName("tooltip") val tooltip: Tooltip? = null
    )

    @Keep
    @Model
    @Generated
    data class Detail(
        @SerializedName("title") val title: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("track") val track: Track?,
        @SerializedName("icon") val icon: Icon? = null
    )

    @Keep
    @Model
    @Generated
    data class Calendar(
        @SerializedName("strategy") val strategy: String?,
        @SerializedName("title") val title: String,
        @SerializedName("text") val text: String?,
        @SerializedName("value") var value: String?,
        @SerializedName("action") val action: Action?,
        @SerializedName("information_message") val informationMessage: String?,
        @SerializedName("icon") val icon: Icon?
    )

    @Keep
    @Model
    @Generated
    data class Frequency(
        @SerializedName("title") val title: String,
        @SerializedName("text") val text: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("value") var value: String?,
        @SerializedName("action") val action: Action?,
        @SerializedName("tooltip") val tooltip: Tooltip? = null,
        @SerializedName("strategy") val strategy: String? = "default"
    )

    @Keep
    @Model
    @Generated
    data class Amount(
        @SerializedName("strategy") val strategy: String,
        @SerializedName("title") val title: String,
        @SerializedName("text") val text: String?,
        @SerializedName("value") val value: String?,
        @SerializedName("action") val action: Action?
    )

    @Keep
    @Model
    @Generated
    data class Action(
        @SerializedName("text") val text: String,
        @SerializedName("deeplink") val deeplink: String?,
        @SerializedName("track") val track: Track?,
        @SerializedName(value = "alternative_text", alternate = ["accessibility_text"]) val alternativeText: String? = null
    )

    @Keep
    @Model
    @Generated
    data class AdditionalMessageCard(
        @SerializedName("message") val message: Message?,
        @SerializedName("concept") val concept: Message?,
        @SerializedName("reference_number") val referenceNumber: Message?
    ) {

        @Keep
        @Model
        @Generated
        data class Message(
            @SerializedName("form_sheet") val formSheet: MessageBottomSheet?,
            @SerializedName("strategy") val strategy: String,
            @SerializedName("title") val title: String?,
            @SerializedName("text") val text: String?,
            @SerializedName("value") val value: String?,
            @SerializedName("action") val action: Action?
        )
    }

    @Keep
    @Model
    @Generated
    data class Tooltip(
        @SerializedName("text") val text: String?,
        @SerializedName("icon") val icon: Icon?
    )

    data class Coachmark(
        @field:SerializedName("steps") val steps: List<Steps>?,
        @field:SerializedName("track") val track: Track?
    )

    data class Steps(
        @field:SerializedName("title") val title: String?,
        @field:SerializedName("description") val description: String?,
        @field:SerializedName("next_text") val nextText: String?,
        @field:SerializedName("view_id") val viewId: String?
    )

    @Keep
    @Model
    @Generated
    data class ContinueButton(
        @SerializedName("default_text") val defaultText: String,
        @SerializedName("scheduled_transfer_text") val scheduledTransferText: String,
        @SerializedName("recurrent_transfer_text") val recurrentTransferText: String
    )
}
