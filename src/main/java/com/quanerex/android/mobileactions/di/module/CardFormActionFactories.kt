package com.quanerex.android.mobileactions.di.module

import android.net.Uri
import com.quanerex.android.mobileactions.actions.registration.CardFormNoTransactionalRegistrationAction
import com.quanerex.android.mobileactions.actions.registration.CardFormRegistrationAction
import com.quanerex.android.mobileactions.actions.registration.CardFormRegistrationByTTeAction
import com.quanerex.android.mobile_actions.core.base.Action

/*
 * Factories that CardFormMobileActionHandler registers, one per "card_form" path. Each reads its
 * action's settings from the deeplink's query parameters and returns null when a required one is
 * missing or blank, so the router reports that no action could be built.
 */

private const val CALLBACK_SUCCESS = "callback_success"
private const val CHECKOUT_SESSION_ID = "checkout_session_id"
private const val FLOW_ID = "flow_id"
private const val PRODUCT_ID = "product_id"
private const val EXCLUDED_PAYMENT_TYPES = "excluded_payment_types"
private const val EXCLUDED_PAYMENT_IDS = "excluded_payment_ids"

private fun Uri.required(name: String): String? = getQueryParameter(name)?.takeIf { it.isNotBlank() }

/** A comma-separated parameter as a list; absent or blank gives an empty list. */
private fun Uri.list(name: String): List<String> =
    getQueryParameter(name)?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()

/** card_form/registration: needs callback_success, checkout_session_id, flow_id and product_id. */
fun CardFormRegistrationAction.Companion.factory(uri: Uri): Action<*>? {
    val callbackSuccess = uri.required(CALLBACK_SUCCESS) ?: return null
    val checkoutSessionId = uri.required(CHECKOUT_SESSION_ID) ?: return null
    val flowId = uri.required(FLOW_ID) ?: return null
    val productId = uri.required(PRODUCT_ID) ?: return null
    return CardFormRegistrationAction(callbackSuccess, checkoutSessionId, flowId, productId)
}

/** card_form/registration/tte: the same parameters, run by the tap-to-everything form. */
fun CardFormRegistrationByTTeAction.Companion.factory(uri: Uri): Action<*>? {
    val callbackSuccess = uri.required(CALLBACK_SUCCESS) ?: return null
    val checkoutSessionId = uri.required(CHECKOUT_SESSION_ID) ?: return null
    val flowId = uri.required(FLOW_ID) ?: return null
    val productId = uri.required(PRODUCT_ID) ?: return null
    return CardFormRegistrationByTTeAction(callbackSuccess, checkoutSessionId, flowId, productId)
}

/**
 * card_form/non_transactional_registration: needs flow_id and product_id; excluded_payment_types and
 * excluded_payment_ids are optional comma-separated lists.
 */
fun CardFormNoTransactionalRegistrationAction.Companion.factory(uri: Uri): Action<*>? {
    val flowId = uri.required(FLOW_ID) ?: return null
    val productId = uri.required(PRODUCT_ID) ?: return null
    return CardFormNoTransactionalRegistrationAction(
        flowId,
        productId,
        uri.list(EXCLUDED_PAYMENT_TYPES),
        uri.list(EXCLUDED_PAYMENT_IDS),
    )
}
