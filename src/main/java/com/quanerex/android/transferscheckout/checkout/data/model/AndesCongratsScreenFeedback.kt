/*
 * Describes the JSON payload of the congratulations screen shown after a checkout, as a tree of
 * Gson-mapped data classes. Gson fills the root from the response and descends into the header,
 * the optional body formatters, the buttons and the share-ticket settings. No class adds behaviour
 * beyond the generated data-class members. Every property is private, so the values can only be
 * reached through equals, hashCode, toString, component functions, copy, or reflection. Gson can
 * leave a non-null Kotlin property null when the JSON omits that key, because it skips the Kotlin
 * null checks.
 */
package com.quanerex.android.transferscheckout.checkout.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.transferscheckout.commons.tracking.Track

/**
 * @property status status
 * @property statusDetail status detail
 * @property header header feedback model
 * @property body body feedback model
 * @property buttonGroup feedback button group
 * @property track track
 */
public data class AndesCongratsScreenFeedback(
    @SerializedName("status") private val status: String,
    @SerializedName("track") private val track: Track?,
    @SerializedName("header") private val header: Header,
    @SerializedName("body") private val body: Body?,
    @SerializedName("button_group") private val buttonGroup: List<CaptionButton>?,
    @SerializedName("primary_action_button") private val primaryActionButton: CaptionButton?,
    @SerializedName("button_group_options") private val buttonGroupOptions: ButtonGroupOptions?,
    @SerializedName("close_button") private val closeButton: CloseButton?,
    @SerializedName("status_detail") private val statusDetail: String? = null,
    @SerializedName("type") private val type: String? = null
) {

    /**
     * Top block of the screen; each part is nullable, so a payload may carry only a title, or only
     * an asset or initials.
     */
    data class Header(
        @SerializedName("asset") private val asset: Asset?,
        @SerializedName("title") private val title: String?,
        @SerializedName("highlighted") private val highlighted: String?,
        @SerializedName("description") private val description: String?,
        @SerializedName("initials") private val initials: Initial?
    ) {
        /**
         * Holds a text badge and its colours as raw strings; no colour format is checked here.
         */
        data class Initial(
            @SerializedName("title") private val title: String,
            @SerializedName("background_color") private val backgroundColor: String,
            @SerializedName("text_color") private val textColor: String
        )
    }

    /**
     * Each formatter is optional and independent, so the body may hold any mix of them or none.
     */
    data class Body(
        @SerializedName("formatter_one") private val formatterOne: FormatterOne?,
        @SerializedName("formatter_two") private val formatterTwo: FormatterTwo?,
        @SerializedName("formatter_three") private val formatterThree: FormatterThree?,
        @SerializedName("real_estate_component") private val realEstateComponent: RealEstateComponent?,
        @SerializedName("formatter_payment_method_list") private val formatterPaymentMethodList: FormatterPaymentMethodsList?
    )

    /**
     * The amount is kept as a string, so formatting is left to the server.
     */
    data class FormatterOne(
        @SerializedName("amount") private val amount: String,
        @SerializedName("subtitle") private val subtitle: String?,
        @SerializedName("subtitle_second") private val subtitleSecond: String?,
        @SerializedName("delivery_date") private val deliveryDate: String?
    )

    /**
     * Asset, installments amount and payment method have no default, while the description parts
     * may each be absent.
     */
    data class FormatterTwo(
        @SerializedName("asset") private val asset: Asset,
        @SerializedName("installments_amount") private val installmentsAmount: String,
        @SerializedName("payment_method") private val paymentMethod: String,
        @SerializedName("description_title") private val descriptionTitle: String?,
        @SerializedName("description_body") private val descriptionBody: String?,
        @SerializedName("description_hyperlink") private val descriptionHyperlink: HyperLinkConfig?
    )


    /**
     * Has no SerializedName, so Gson matches the JSON keys "text" and "hyperlink" by field name;
     * untyped hyperlink entries arrive as Gson's generic maps, lists, strings, doubles or
     * booleans.
     */
    data class HyperLinkConfig(
        private val text: String?,
        private val hyperlink: List<Any>?
    )

    /**
     * Every field is nullable, so a partial charge breakdown deserializes without failing.
     */
    data class FormatterThree(
        @SerializedName("amount") private val amount: String?,
        @SerializedName("charge_value") private val chargeValue: String?,
        @SerializedName("charge_detail") private val chargeDetail: String?,
        @SerializedName("tax_value") private val taxValue: String?,
        @SerializedName("tax_detail") private val taxDetail: String?,
        @SerializedName("total_amount") private val totalAmount: String?,
        @SerializedName("total_amount_detail") private val totalAmountDetail: String?,
        @SerializedName("to_label") private val toLabel: String?,
        @SerializedName("receiver_name") private val receiverName: String?,
        @SerializedName("bank_name") private val bankName: String?
    )

    /**
     * Only carries an identifier; the component it refers to is resolved elsewhere.
     */
    data class RealEstateComponent(
        @SerializedName("id") private val id: String?
    )

    /**
     * A button may carry a deeplink, a share ticket, or both, plus an error message for when its
     * action fails.
     */
    data class CaptionButton(
        @SerializedName("title") private val title: String,
        @SerializedName("hierarchy") private val hierarchy: String?,
        @SerializedName("deeplink") private val deeplink: String?,
        @SerializedName("share_ticket") private val shareTicket: ShareTicket?,
        @SerializedName("track") private val track: Track?,
        @SerializedName("error_message") private val errorMessage: String?
    )

    /**
     * Layout hints for the button group, kept as plain strings with no enum check.
     */
    data class ButtonGroupOptions(
        @SerializedName("distributions") private val distributions: String,
        @SerializedName("type") private val type: String,
        @SerializedName("responsive_align") private val responsiveAlign: String?
    )

    /**
     * Gson does not run the Kotlin constructor here, so a missing deeplink stays null rather than
     * using the default.
     */
    data class CloseButton(
        @SerializedName("deeplink") private val deeplink: String? = null,
        @SerializedName("track") private val track: Track?
    )

    /**
     * Methods is typed as List<Any>, so each entry is left as Gson's generic structure.
     */
    data class FormatterPaymentMethodsList(
        @SerializedName("title") private val title: String,
        @SerializedName("asset") private val asset: Asset?,
        @SerializedName("methods") private val methods: List<Any>,
        @SerializedName("extra_info") private val extraInfo: ExtraInfo?
    ) {

        // Both texts are declared non-null.
        data class ExtraInfo(
            @SerializedName("title") private val title: String,
            @SerializedName("subtitle") private val subtitle: String
        )

    }

    /**
     * Type and name are both required strings that identify an asset.
     */
    data class Asset(
        @SerializedName("type") private val type: String,
        @SerializedName("name") private val name: String,
    )

    /**
     * The defaults only apply when Kotlin code builds the object; because track-free construction
     * by Gson bypasses them, activePreview stays null, not false, when the key is absent.
     */
    data class ShareTicket(
        @SerializedName("transfer_id") private val transferId: String,
        @SerializedName("transfer_type") private val transferType: String?,
        @SerializedName("transfer_method") private val transferMethod: String?,
        @SerializedName("share_format") private val shareFormat: Format? = null,
        @SerializedName("download_format") private val downloadFormat: Format? = null,
        @SerializedName("active_preview") private val activePreview: Boolean? = false,
        @SerializedName("automatic_action") private val automaticAction: AutomaticAction? = null
    ) {

        /**
         * Gson maps the JSON strings to these constants; an unrecognised value yields null.
         */
        enum class Format {
            @SerializedName("image")
            IMAGE,

            @SerializedName("pdf")
            PDF
        }

        /**
         * Names an action run on the ticket without user input; an unknown value becomes null.
         */
        enum class AutomaticAction {
            @SerializedName("share")
            SHARE,

            @SerializedName("download")
            DOWNLOAD
        }

    }
}
