/*
 * Reauthentication action arguments bound to a business context, mapped from snake_case keys by
 * Gson; Java serialization also requires BusinessContextDM to be serializable.
 */
package com.mercadopago.android.px.checkout_v5.core.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class BusinessContextReauthActionArguments(
    @SerializedName("operation_id")
    val operationId: String,
    @SerializedName("business_context")
    val businessContext: BusinessContextDM,
    @SerializedName("ignore_window_time")
    val ignoreWindowTime: Boolean,
    @SerializedName("use_web_mobile_action_error")
    val useWebMobileActionError: Boolean
) : Serializable
