/*
 * Holds the values of a transfer request as immutable data classes, and Gson's @SerializedName
 * maps each property to a JSON key. The top-level class holds the amount, the transfer method and
 * type, and the destination Account. It also carries optional scheduling, recurrence, payment,
 * alternative-method and re-authentication data. Account nests Identification and Owner, and
 * ReAuthResponse pairs an id with a token. Callers build nested values first and pass them into
 * the outer constructor; the classes share no state.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.features.transferhub.amount.model.domain.TransferAmountData

@Keep
@Model
@StabilityInferred(parameters = 0)
data class TransferRequestBody(
    @SerializedName("amount")
    val amount: Double,

    @SerializedName("mode")
    val mode: String?,

    @SerializedName("date")
    val date: String?,

    @SerializedName("account")
    val account: Account,

    @SerializedName("money_advance")
    val moneyAdvance: TransferAmountData.MoneyAdvanceData?,

    @SerializedName("transfer_method")
    val transferMethod: String,

    @SerializedName("transfer_type")
    val transferType: String,

    @SerializedName("e2e_id")
    val e2eId: String?,

    @SerializedName("additional_info")
    val additionalInfo: Any?,

    @SerializedName("transfer_description")
    val transferDescription: String?,

    @SerializedName("reason_id")
    val reasonId: String?,

    @SerializedName("reauth")
    val reAuthResponse: ReAuthResponse?,

    @SerializedName("payment_data_px")
    val paymentDataPx: PaymentDataPx?,

    @SerializedName("payment_data_px_list")
    val paymentDataPxList: List<PaymentDataPx>?,

    @SerializedName("promise_charges_rules_id")
    val promiseChargesRulesId: String?,

    @SerializedName("flow_id")
    val transferFlowId: String?,

    @SerializedName("transfer_reference")
    val transferReference: String?,

    @SerializedName("recurrence_type")
    val recurrenceType: String?,

    @SerializedName("recurrence_limit")
    val recurrenceLimit: Int?,

    @SerializedName("recent_flow")
    val recentFlow: Boolean = false,

    @SerializedName("is_online_user")
    val isOnlineUser: Boolean?,

    @SerializedName("category_id")
    val categoryId: String? = null,

    @SerializedName("original_account_number")
    val originalAccountNumber: String? = null,

    @SerializedName("checkout_flow")
    val checkoutFlow: String? = null,

    @SerializedName("input_data")
    val inputData: String? = null,

    @SerializedName("transaction_intent_id")
    val transactionIntentId: String? = null,

    @SerializedName("metadata")
    val metadata: TransferRequestMetadata,

    @SerializedName("is_check_save_recent_account")
    val isCheckSaveRecentAccount: Boolean = true,

    @SerializedName("has_alternative_payment_method")
    val hasAlternativePaymentMethod: Boolean? = null,

    @SerializedName("alternative_payment_method")
    val alternativePaymentMethod: AlternativePaymentMethod? = null
) {
    // Only identification is non-null here, so an Identification must always be built, even when
    // all of its own fields are null. Every other field, including owner, may be null.
    @Keep
    @StabilityInferred(parameters = 1)
    data class Account(
        @SerializedName("id")
        val id: String?,

        @SerializedName("holder")
        val holder: String?,

        @SerializedName("identification")
        val identification: Identification,

        @SerializedName("bank_id")
        val bankId: String?,

        @SerializedName("bank_name")
        val bankName: String?,

        @SerializedName("agency")
        val agency: String?,

        @SerializedName("number")
        val number: String?,

        @SerializedName("type_id")
        val typeId: String?,

        @SerializedName("type_name")
        val typeName: String?,

        @SerializedName("email")
        val email: String?,

        @SerializedName("owner")
        val owner: Owner?
    ) {
        /**
         * number and displayNumber are independent nullable strings under distinct JSON keys, so
         * either can be present without the other.
         */
        @Keep
        @StabilityInferred(parameters = 1)
        data class Identification(
            @SerializedName("type")
            val type: String?,

            @SerializedName("number")
            val number: String?,

            @SerializedName("display_number")
            val displayNumber: String?
        )

        /**
         * Holds only the name, which is nested under an owner key instead of being flattened into
         * Account.
         */
        @Keep
        @StabilityInferred(parameters = 1)
        data class Owner(
            @SerializedName("name")
            val name: String?
        )
    }

    // Written under the reauth key of the request body. Both id and token are nullable, so either
    // may be absent.
    @Keep
    @StabilityInferred(parameters = 1)
    data class ReAuthResponse(
        @SerializedName("id")
        val id: String?,
        @SerializedName("token")
        val token: String?
    )
}
