/*
 * Models the server response for a scheduled flow's detail screen as Gson-mapped data classes: a
 * header, account type, payment method, transfer option, pause switch, two action buttons and an
 * alert. Every top-level section is nullable, so a response may leave out any of them.
 * ActionButton is shared by the header amount updater, both edit buttons and the primary and
 * secondary buttons, and Asset gives each icon a type and a value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ScheduledFlowsDetailsResponse(
    @SerializedName("header") val detailHeader: DetailHeader?,
    @SerializedName("account_type") val accountType: DetailAccountType?,
    @SerializedName("payment_method") val paymentMethod: DetailPaymentMethod?,
    @SerializedName("transfer_option") val transferOption: DetailTransferOption?,
    @SerializedName("pause_transfer") val pauseTransfer: PauseOptions?,
    @SerializedName("primary_button") val primaryButton: ActionButton?,
    @SerializedName("secondary_button") val secondaryButton: ActionButton?,
    @SerializedName("alert_message") val alertMessage: AlertMessage?
) {

    @Keep
    @Model
    data class DetailHeader(
        @SerializedName("title") val title: String,
        @SerializedName("subtitle") val subtitle: String,
        @SerializedName("initials") val initials: Initial,
        @SerializedName("amount") val amount: String,
        @SerializedName("owner_id") val ownerIdentification: String?,
        @SerializedName("amount_button_updater")
        val amountButtonUpdater: ActionButton?,
        val profileUrl: String?
    ) {
        @Keep
        @Model
        data class Initial(
            @SerializedName("title") val title: String,
            @SerializedName("background_color") val backgroundColor: String
        )
    }

    /**
     * amountTitle and amountSubtitle likewise take their keys from the property names. disable is
     * a nullable Boolean, so a missing key leaves null, not false.
     */
    @Keep
    @Model
    data class DetailPaymentMethod(
        @SerializedName("icon") val icon: Asset,
        @SerializedName("title") val title: String,
        @SerializedName("subtitle") val subtitle: String?,
        @SerializedName("edit_button") val editButton: ActionButton?,
        val amountTitle: String?,
        val amountSubtitle: String?,
        @SerializedName("disable") val disable: Boolean?
    )

    @Keep
    @Model
    data class DetailAccountType(
        @SerializedName("icon") val icon: Asset,
        @SerializedName("title") val title: String,
        @SerializedName("subtitle") val subtitle: String?,
        @SerializedName("secondary_icon") val secondaryIcon: String?,
        @SerializedName("secondary_icon_type") val secondaryIconType: String?
    )

    @Keep
    @Model
    data class DetailTransferOption(
        @SerializedName("icon") val icon: Asset,
        @SerializedName("title") val title: String,
        @SerializedName("subtitle") val subtitle: String?,
        @SerializedName("date") val date: String?,
        @SerializedName("edit_button") val editButton: ActionButton?,
        @SerializedName("disable") val disable: Boolean?
    )

    /**
     * The JSON key active fills isSwitchActive.
     */
    @Keep
    @Model
    data class PauseOptions(
        @SerializedName("icon") val icon: Asset,
        @SerializedName("title") val title: String,
        @SerializedName("active") val isSwitchActive: Boolean?,
        @SerializedName("disable") val disable: Boolean?
    )

    /**
     * modalInformation comes from the key information_modal. Every field is nullable, so a button
     * may carry only a deeplink, only a modal, or neither.
     */
    @Keep
    @Model
    data class ActionButton(
        @SerializedName("title") val title: String?,
        @SerializedName("deeplink") val deeplink: String?,
        @SerializedName("information_modal") val modalInformation: ModalInformation?,
        @SerializedName("disable") val disable: Boolean?
    ) {
        // No field here is annotated, so the JSON keys are the camelCase property names, e.g.
        // firstButtonLabel.
        @Keep
        @Model
        data class ModalInformation(
            val title: String?,
            val body: String?,
            val firstButtonLabel: String?,
            val secondButtonLabel: String?
        )
    }

    /**
     * Both fields are non-null in Kotlin, but Gson sets fields by reflection and does not enforce
     * that when a key is missing.
     */
    @Keep
    @Model
    data class Asset(
        @SerializedName("type") val type: String,
        @SerializedName("value") val value: String
    )

    /**
     * The JSON key text fills title.
     */
    @Keep
    @Model
    data class AlertMessage(
        @SerializedName("icon") val icon: Asset,
        @SerializedName("text") val title: String,
        @SerializedName("disable") val disable: Boolean?
    )
}
