/*
 * Describes the JSON body for a checkout setup intent. Gson reads the private constructor fields
 * and writes them under the snake_case keys declared in the companion object. Account details sit
 * in the nested AccountRequestBody, while scheduling reuses CheckoutContext.Scheduling as it is.
 */
package com.quanerex.android.transferscheckout.checkout.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.transferscheckout.commons.data.AccountContext
import com.quanerex.android.transferscheckout.commons.data.CheckoutContext

/**
 * setupIntentId is the only non-nullable field. With Gson's default settings, any null field is
 * left out of the JSON rather than written as null.
 */
internal data class CheckoutBodySetupIntent(
    @SerializedName(FLOW_ID)
    private var flowId: String?,
    @SerializedName(TRANSFER_METHOD)
    private val transferMethod: String? = "",
    @SerializedName(JOURNEY_ID)
    private val journeyId: String?,
    @SerializedName(PRODUCT_ID)
    private val productId: String?,
    @SerializedName(SETUP_INTENT_ID)
    private val setupIntentId: String,
    @SerializedName(ACCOUNT)
    private val account: AccountRequestBody?,
    @SerializedName(SCHEDULING)
    private val scheduling: CheckoutContext.Scheduling?,
    @SerializedName(TRANSFER_SESSION_ID)
    private val transferSessionId: String?,
) {

    /**
     * Written under the account key; with both fields left at their null defaults it serializes as
     * an empty object.
     */
    internal data class AccountRequestBody(
        @SerializedName(OWNER)
        private val owner: AccountContext.Owner? = null,
        @SerializedName(BANK_NAME)
        private val bankName: String? = null,
    )

    /**
     * These strings are the wire keys, so renaming one changes the JSON the server receives.
     */
    companion object {
        private const val ACCOUNT = "account"
        private const val BANK_NAME = "bank_name"
        private const val FLOW_ID = "flow_id"
        private const val JOURNEY_ID = "journey_id"
        private const val OWNER = "owner"
        private const val PRODUCT_ID = "product_id"
        private const val SCHEDULING = "scheduling"
        private const val SETUP_INTENT_ID = "setup_intent_id"
        private const val TRANSFER_SESSION_ID = "transfer_session_id"
        private const val TRANSFER_METHOD = "transfer_method"
    }
}
