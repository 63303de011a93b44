/*
 * Maps incoming smart tokenization requests to action objects. Each path string registered in the
 * init block is tied to a creator that reads the request's Bundle, checks the required keys and
 * builds one action. The uri is ignored, and every input comes from args. Each creator wraps its
 * work in runCatching, so a null Bundle, a missing required key, a bad amount or an unknown
 * transaction type yields null instead of an exception.
 */
package com.quanerex.android.smarttokenization.mobileactions.core

import android.net.Uri
import android.os.Bundle

import com.quanerex.android.ccapcommons.extensions.hasValue
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.handler.ActionHandler2
import com.quanerex.android.smarttokenization.core.model.TransactionType

import java.math.BigDecimal
import java.util.Locale

internal class SmartTokenizationHandler : ActionHandler2("smart_tokenization") {
    init {
        registerAction(::createGetTokenAction, "/get_token")
        registerAction(
            ::createGetTokenWithParametersAndNoCvvAction,
            "/get_token_without_cvv_legacy"
        )
        registerAction(
            ::createHandleOperationLegacyAction,
            "/handle_operation_legacy"
        )
        registerAction(
            ::createHandleOperationAction,
            "/handle_operation"
        )
        registerAction(
            ::createHandleEscAction,
            "/handle_esc"
        )
        registerAction(
            ::createGetTokenWithParametersAction,
            "/get_token_with_parameters"
        )
    }

    /**
     * The creators are stateless functions with the (Uri, Bundle?) shape that registerAction takes
     * as function references.
     */
    private companion object {

        /**
         * The "total_paid_amount" argument, put as a number or as its text; null when absent or
         * not a number.
         */
        fun amountOf(args: Bundle): Double? = when (val amount = args.get("total_paid_amount")) {
            is Number -> amount.toDouble()
            is String -> amount.toDoubleOrNull()
            else -> null
        }

        /**
         * Only card_id, client_id, product_id, checkout_id, payment_method_id, payment_method_type
         * and flow_id are required. An absent security_code_length becomes 0, an absent public_key
         * an empty string and binary_mode false, while the other optional values, the amount
         * included, stay null.
         */
        fun createGetTokenWithParametersAction(
            @Suppress("UNUSED_PARAMETER") uri: Uri,
            args: Bundle?
        ): Action<*>? = runCatching {
            // A null Bundle throws here, and getOrNull turns that into a null action.
            checkNotNull(args)
            // The amount passes through its Double's decimal text, so 0.1 becomes
            // BigDecimal("0.1") rather than the long exact binary expansion that BigDecimal(0.1)
            // would give.
            GetTokenWithParametersAction(
                checkNotNull(args.getString("card_id")),
                args.getInt("security_code_length"),
                args.getString("public_key") ?: "",
                checkNotNull(args.getString("client_id")),
                checkNotNull(args.getString("product_id")),
                checkNotNull(args.getString("checkout_id")),
                args.getString("security_code_mode"),
                checkNotNull(args.getString("payment_method_id")),
                checkNotNull(args.getString("payment_method_type")),
                checkNotNull(args.getString("flow_id")),
                args.getString("last_four_digits"),
                args.getString("issuer"),
                args.getStringArrayList("collectors_ids"),
                args.getString("marketplace_id"),
                args.getString("payer_id"),
                args.getBoolean("binary_mode", false),
                args.getString("currency_id"),
                args.getString("operation_type"),
                amountOf(args)?.let { BigDecimal(it.toDouble().toString()) }
            )
        }.getOrNull()

        /**
         * All seven strings are required, and if any one is absent the whole request yields null.
         */
        fun createHandleEscAction(
            @Suppress("UNUSED_PARAMETER") uri: Uri,
            args: Bundle?
        ): Action<*>? = runCatching {
            checkNotNull(args)
            HandleEscAction(
                checkNotNull(args.getString("card_id")),
                checkNotNull(args.getString("esc")),
                checkNotNull(args.getString("key_type")),
                checkNotNull(args.getString("intent_id")),
                checkNotNull(args.getString("flow_id")),
                checkNotNull(args.getString("product_id")),
                checkNotNull(args.getString("checkout_id"))
            )
        }.getOrNull()

        fun createHandleOperationLegacyAction(
            @Suppress("UNUSED_PARAMETER") uri: Uri,
            args: Bundle?
        ): Action<*>? = runCatching {
            checkNotNull(args)
            // The transaction type is upper-cased with Locale.ROOT before the enum lookup, so
            // lowercase text still matches, while text naming no constant makes valueOf throw and
            // gives null. Here public_key may stay null instead of defaulting to an empty string.
            HandleOperationLegacyAction(
                checkNotNull(args.getString("card_id")),
                args.getString("public_key"),
                checkNotNull(args.getString("client_id")),
                checkNotNull(args.getString("checkout_id")),
                checkNotNull(args.getString("product_id")),
                checkNotNull(args.getString("flow_id")),
                checkNotNull(args.getString("status")),
                checkNotNull(args.getString("status_detail")),
                TransactionType.valueOf(
                    checkNotNull(args.getString("transaction_type"))
                        .uppercase(Locale.ROOT)
                ),
                checkNotNull(args.getString("transaction_id"))
            )
        }.getOrNull()

        /**
         * This creator is stricter than the parameters variant: marketplace_id, payer_id,
         * currency_id, operation_type and the amount are required. A missing security_code_length
         * defaults to 3 instead of 0, and missing collectors_ids become an empty list.
         */
        fun createGetTokenWithParametersAndNoCvvAction(
            @Suppress("UNUSED_PARAMETER") uri: Uri,
            args: Bundle?
        ): Action<*>? = runCatching {
            checkNotNull(args)
            // The checkNotNull around the amount rejects both an absent total_paid_amount and text
            // such as "abc" that is not a number.
            GetTokenWithParametersAndNoCvvAction(
                checkNotNull(args.getString("card_id")),
                args.getInt("security_code_length", 3),
                args.getString("public_key"),
                checkNotNull(args.getString("client_id")),
                args.getStringArrayList("collectors_ids") ?: emptyList(),
                checkNotNull(args.getString("marketplace_id")),
                checkNotNull(args.getString("checkout_id")),
                checkNotNull(args.getString("payer_id")),
                checkNotNull(args.getString("product_id")),
                args.getBoolean("binary_mode", false),
                args.getString("security_code_mode"),
                checkNotNull(args.getString("currency_id")),
                checkNotNull(args.getString("operation_type")),
                checkNotNull(args.getString("payment_method_id")),
                checkNotNull(args.getString("payment_method_type")),
                checkNotNull(
                    amountOf(args)
                        ?.let { BigDecimal(it.toDouble().toString()) }
                ),
                checkNotNull(args.getString("flow_id"))
            )
        }.getOrNull()

        /**
         * card_id and checkout_session_id must be present and accepted by hasValue, and a string
         * that hasValue rejects is handled like a missing key. flow_type and public_key fall back
         * to empty strings, security_code_length to 0 and use_web_mobile_action_error to false.
         */
        fun createGetTokenAction(
            @Suppress("UNUSED_PARAMETER") uri: Uri,
            args: Bundle?
        ): Action<*>? = runCatching {
            checkNotNull(args)
            GetTokenAction(
                checkNotNull(args.getString("card_id")?.takeIf { it.hasValue() }),
                checkNotNull(args.getString("checkout_session_id")?.takeIf { it.hasValue() }),
                args.getString("flow_type") ?: "",
                args.getString("public_key") ?: "",
                args.getInt("security_code_length"),
                args.getBoolean("use_web_mobile_action_error"),
                amountOf(args)?.let { BigDecimal(it.toDouble().toString()) }
            )
        }.getOrNull()

        /**
         * The transaction fields are grouped into a TransactionInfo, whose constructor takes
         * status_detail before status, so the reads follow that order.
         */
        fun createHandleOperationAction(
            @Suppress("UNUSED_PARAMETER") uri: Uri,
            args: Bundle?
        ): Action<*>? = runCatching {
            checkNotNull(args)
            HandleOperationAction(
                checkNotNull(args.getString("checkout_session_id")),
                checkNotNull(args.getString("card_id")),
                checkNotNull(args.getString("checkout_id")),
                TransactionInfo(
                    checkNotNull(args.getString("status_detail")),
                    checkNotNull(args.getString("status")),
                    checkNotNull(args.getString("transaction_id")),
                    TransactionType.valueOf(
                        checkNotNull(args.getString("transaction_type"))
                            .uppercase(Locale.ROOT)
                    )
                )
            )
        }.getOrNull()
    }
}
