/*
 * Describes the JSON payload of a congrats screen as Kotlin data classes that Gson fills by
 * reflection, matching each property to the key in its @SerializedName. The root requires a status
 * and a header. The body, the buttons, the close button and the tracking data are all optional.
 * Nested types are reached only through the root's fields. CaptionButton is used both at the top
 * level and inside FormatterTransactionList, so a change to it affects both places. The classes
 * hold no logic and no shared state, and a nullable field means the payload may leave that part
 * out.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.congrats.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.digital_accounts_components.dialog.ftu.FtuConfigurator.Track

@Keep
@StabilityInferred(parameters = 0)
@Model
data class AndesCongratsScreenFeedback(

    @SerializedName("status")
    val status: String,

    @SerializedName("track")
    val track: Track?,

    @SerializedName("header")
    val header: AndesCongratsScreenFeedback.Header,

    @SerializedName("body")
    val body: AndesCongratsScreenFeedback.Body?,

    @SerializedName("button_group")
    val buttonGroup: List<CaptionButton>?,

    @SerializedName("primary_action_button")
    val primaryActionButton: CaptionButton?,

    @SerializedName("button_group_options")
    val buttonGroupOptions: AndesCongratsScreenFeedback.ButtonGroupOptions?,

    @SerializedName("close_button")
    val closeButton: CloseButton?,

    @SerializedName("status_detail")
    val statusDetail: String? = null,

    @SerializedName("type")
    val type: String? = null,
) {
    /**
     * Both keys are required. Headers, FormatterTwo, the payment method list and both Method types
     * all share this type.
     */
    @Keep
    @StabilityInferred(parameters = 1)
    @Model
    data class Asset(
        @SerializedName("type") val type: String,
        @SerializedName("name") val name: String
    )

    /**
     * All three values are kept as plain strings, so any value sent is stored as text without
     * checking; only responsiveAlign may be absent.
     */
    @Keep
    @StabilityInferred(parameters = 1)
    @Model
    data class ButtonGroupOptions(

        @SerializedName("distributions")
        val distributions: String,

        @SerializedName("type")
        val type: String,

        @SerializedName("responsive_align")
        val responsiveAlign: String?,
    )

    /**
     * Backs buttonGroup, primaryActionButton and FormatterTransactionList.button. Only title is
     * required, so a button may carry a deeplink, a share ticket, an error message, several of
     * these or none.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    @Model
    data class CaptionButton(
        @SerializedName("title") val title: String,
        @SerializedName("icon") val icon: String? = null,
        @SerializedName("hierarchy") val hierarchy: String?,
        @SerializedName("deeplink") val deeplink: String?,
        @SerializedName("share_ticket") val shareTicket: ShareTicket?,
        @SerializedName("track") val track: Track?,
        @SerializedName("error_message") val errorMessage: String?
    )

    /**
     * Only transferId is required. activePreview is a nullable Boolean, so it can hold true, false
     * or null; its false default applies only when the object is built in Kotlin without that
     * argument.
     */
    @Keep
    @StabilityInferred(parameters = 1)
    @Model
    data class ShareTicket(
        @SerializedName("transfer_id")
        val transferId: String,
        @SerializedName("transfer_type")
        val transferType: String?,
        @SerializedName("transfer_method")
        val transferMethod: String?,
        @SerializedName("share_format")
        val shareFormat: Format? = null,
        @SerializedName("download_format")
        val downloadFormat: Format? = null,
        @SerializedName("active_preview")
        val activePreview: Boolean? = false,
        @SerializedName("automatic_action")
        val automaticAction: AutomaticAction? = null,
        @SerializedName("share_accessibility")
        val shareAccessibility: String? = null,
        @SerializedName("download_accessibility")
        val download_accessibility: String? = null
    ) {

        // Chooses which action the ticket carries out on its own; the payload holds at most one
        // value, or none when the key is absent.
        enum class AutomaticAction {
            /**
             * Gson matches the JSON string "share" to this constant; a string that matches neither
             * constant is read as null rather than raising an error.
             */
            @SerializedName("share")
            SHARE,

            @SerializedName("download")
            DOWNLOAD
        }

        // shareFormat and downloadFormat each take one of these separately, so sharing and
        // downloading can differ, for example share as IMAGE while download is PDF.
        enum class Format {
            @SerializedName("image")
            IMAGE,

            @SerializedName("pdf")
            PDF
        }
    }

    /**
     * Every section is nullable, so any combination of the six, from none to all, may arrive; this
     * class does not choose among them.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    @Model
    data class Body(
        @SerializedName("formatter_one") val formatterOne: FormatterOne?,
        @SerializedName("formatter_two") val formatterTwo: FormatterTwo?,
        @SerializedName("formatter_three") val formatterThree: FormatterThree?,
        @SerializedName("real_estate_component") val realEstateComponent: RealEstateComponent?,
        @SerializedName("formatter_payment_method_list") val formatterPaymentMethodList: FormatterPaymentMethodsList?,
        @SerializedName("formatter_transaction_list") val formatterTransactionList: FormatterTransactionList?,
    )

    /**
     * amount is a preformatted String, not a number, so no arithmetic or currency formatting
     * happens in this model.
     */
    @Keep
    @StabilityInferred(parameters = 1)
    @Model
    data class FormatterOne(
        @SerializedName("amount") val amount: String?,
        @SerializedName("subtitle") val subtitle: String?,
        @SerializedName("subtitle_second") val subtitleSecond: String?,
        @SerializedName("delivery_date") val deliveryDate: String?
    )

    /**
     * asset, installmentsAmount and paymentMethod are required. The description title, body and
     * hyperlink block are each optional on their own.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    @Model
    data class FormatterTwo(
        @SerializedName("asset") val asset: Asset,
        @SerializedName("installments_amount") val installmentsAmount: String,
        @SerializedName("payment_method") val paymentMethod: String,
        @SerializedName("description_title") val descriptionTitle: String?,
        @SerializedName("description_body") val descriptionBody: String?,
        @SerializedName("description_hyperlink") val descriptionHyperlink: HyperLinkConfig?
    )

    /**
     * All ten fields are nullable strings that are stored as sent.
     */
    @Keep
    @StabilityInferred(parameters = 1)
    @Model
    data class FormatterThree(
        @SerializedName("amount") val amount: String?,
        @SerializedName("charge_value") val chargeValue: String?,
        @SerializedName("charge_detail") val chargeDetail: String?,
        @SerializedName("tax_value") val taxValue: String?,
        @SerializedName("tax_detail") val taxDetail: String?,
        @SerializedName("total_amount") val totalAmount: String?,
        @SerializedName("total_amount_detail") val totalAmountDetail: String?,
        @SerializedName("to_label") val toLabel: String?,
        @SerializedName("receiver_name") val receiverName: String?,
        @SerializedName("bank_name") val bankName: String?
    )

    /**
     * Holds only an optional id.
     */
    @Keep
    @StabilityInferred(parameters = 1)
    @Model
    data class RealEstateComponent(@SerializedName("id") val id: String?)

    /**
     * title and methods are required; methods must be present as a list but may be empty.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    @Model
    data class FormatterPaymentMethodsList(
        @SerializedName("title") val title: String,
        @SerializedName("asset") val asset: Asset?,
        @SerializedName("methods") val methods: List<Method>,
        @SerializedName("extra_info") val extraInfo: ExtraInfo?
    ) {
        // Also used by FormatterTransactionList.extraInfo, so both sections read the same two
        // keys.
        @Keep
        @StabilityInferred(parameters = 1)
        @Model
        data class ExtraInfo(
            @SerializedName("title") val title: String,
            @SerializedName("subtitle") val subtitle: String
        )

        // Unlike FormatterTransactionList.Method, this has no second subtitle; asset is required.
        @Keep
        @StabilityInferred(parameters = 1)
        @Model
        data class Method(
            @SerializedName("title") val title: String,
            @SerializedName("subtitle") val subtitle: String?,
            @SerializedName("asset") val asset: Asset
        )
    }

    /**
     * Inside this class, Method resolves to the nested class below rather than
     * FormatterPaymentMethodsList.Method, while extraInfo explicitly names the other class's
     * ExtraInfo.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    @Model
    data class FormatterTransactionList(
        @SerializedName("amount") val amount: String?,
        @SerializedName("subtitle") val subtitle: String?,
        @SerializedName("subtitle_second") val subtitleSecond: String?,
        @SerializedName("methods") val methods: List<Method>?,
        @SerializedName("extra_info") val extraInfo: FormatterPaymentMethodsList.ExtraInfo?,
        @SerializedName("description_hyperlink") val descriptionHyperlink: HyperLinkConfig?,
        @SerializedName("button") val button: CaptionButton?,
    ) {
        /**
         * Reads its extra line from the key "second_subtitle", whereas FormatterOne and the
         * enclosing class use "subtitle_second"; keep each spelling when mirroring the payload.
         */
        @Keep
        @StabilityInferred(parameters = 1)
        @Model
        data class Method(
            @SerializedName("title") val title: String,
            @SerializedName("subtitle") val subtitle: String?,
            @SerializedName("second_subtitle") val secondSubtitle: String?,
            @SerializedName("asset") val asset: Asset
        )
    }

    @Keep
    @StabilityInferred(parameters = 0)
    @Model
    data class HyperLinkConfig(
        val text: String?,
        val hyperlink: List<Hyperlink>?,
    )

    /**
     * key and replace are optional strings taken under their property names; config is declared
     * non-null.
     */
    @Keep
    @StabilityInferred(parameters = 1)
    @Model
    data class Hyperlink(
        val key: String?,
        val replace: String?,
        val config: Config
    ) {
        @Keep
        @StabilityInferred(parameters = 1)
        @Model
        data class Config(
            val deeplink: String?,
            val color: String?,
        )
    }

    /**
     * Only deeplink has a default, so a Kotlin caller must still pass track, even as null.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    @Model
    data class CloseButton(
        @SerializedName("deeplink") val deeplink: String? = null,
        @SerializedName("track") val track: Track?,
    )

    /**
     * title is the only required field; asset and initials are separate optional parts, and
     * overline defaults to null.
     */
    @Keep
    @StabilityInferred(parameters = 1)
    @Model
    data class Header(
        @SerializedName("asset") val asset: Asset?,
        @SerializedName("title") val title: String,
        @SerializedName("highlighted") val highlighted: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("initials") val initials: Initial?,
        @SerializedName("overline") val overline: String? = null
    ) {
        /**
         * All three strings are required; the colors stay as the strings sent and are not parsed
         * here.
         */
        @Keep
        @StabilityInferred(parameters = 1)
        @Model
        data class Initial(
            @SerializedName("title") val title: String,
            @SerializedName("background_color") val backgroundColor: String,
            @SerializedName("text_color") val textColor: String
        )
    }
}
