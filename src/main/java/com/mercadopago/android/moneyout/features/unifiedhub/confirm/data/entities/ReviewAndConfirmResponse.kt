/*
 * Holds the server response for a review-and-confirm screen, deserialized by Gson from JSON into
 * one data class whose properties are the sections that screen can show. Each property is bound to
 * its JSON key by @SerializedName, so Kotlin names may differ from keys, as with "detail" mapped
 * to details. Most section types come from the shared review-and-confirm UI components, so this
 * class carries parsed data and has no logic of its own. A nested ReAuthRequest type carries the
 * object read from the "reauth" key.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.accountSection.AccountItem
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.accountTypeSection.AccountType
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.dateSelection.TransferOptions
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.detailsSection.DetailItem
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.extraInfoSection.ExtraInfo
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.headerSection.Header
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.headerSection.HeaderPX
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.identificationSection.UserIdentification
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.movements_section.MovementItem
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.paymentMethodListSection.PaymentMethodList
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.paymentMethodSection.PaymentMethod
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.reasonPxSection.Reason
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.spendingTrackingSection.TransferMessage
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferOptionSection.PXTransferOptions
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferWarning.TransferWarningItem
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.data.TransferDetailResponse

@Model
@Keep
data class ReviewAndConfirmResponse(
    @SerializedName("header")
    val header: Header?,
    @SerializedName("movements")
    val movements: List<MovementItem>?,
    @SerializedName("account")
    val account: List<AccountItem>?,
    @SerializedName("transfer_options")
    val transferOptions: TransferOptions?,
    @SerializedName("detail")
    val details: List<DetailItem>?,
    @SerializedName("transfer_warning")
    val transferWarning: TransferWarningItem?,
    @SerializedName("alert")
    val alert: TransferDetailResponse.DetailAlert?,
    @SerializedName("reauth")
    val reAuth: ReAuthRequest?,
    @SerializedName("header_px")
    val headerPx: HeaderPX?,
    @SerializedName("account_type_px")
    val accountType: AccountType?,
    @SerializedName("payment_method_px")
    val paymentMethod: PaymentMethod?,
    @SerializedName("payment_method_px_list")
    val paymentMethodList: PaymentMethodList?,
    @SerializedName("transfer_options_px")
    val pXTransferOptions: PXTransferOptions?,
    @SerializedName("finalidade_px")
    val finalidade: Reason?,
    @SerializedName("identification_px")
    val identification: List<UserIdentification>?,
    @SerializedName("calendar_start_on_sunday")
    val calendarStartOnSunday: Boolean?,
    @SerializedName("extra_info")
    val extraInfo: ExtraInfo?,
    @SerializedName("idempotency_key")
    val idempotencyKey: String?,
    @SerializedName("transfer_message")
    val transferMessage: TransferMessage?,
    @SerializedName("transaction_intent_id")
    val transactionIntentId: String?,
    @SerializedName("transfer_reference")
    val transferReference: TransferMessage?,

    ) {

    // Read from the "reauth" key, with all three values kept as nullable strings. extraInfo here
    // is a plain string, unlike the outer extraInfo, which is an ExtraInfo object read from a key
    // with the same name.
    @Keep
    data class ReAuthRequest(
        @SerializedName("operation_id")
        val operationId: String?,
        @SerializedName("extra_info")
        val extraInfo: String?,
        @SerializedName("product_id")
        val productId: String?,
    )
}
