package com.mercadopago.android.digital_accounts_components.interceptor.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated
import java.io.Serializable

@Generated
@Keep
data class RequestToIntercept(
    @SerializedName("url_to_intercept")
    val urlToIntercept: String,
    @SerializedName("response_body_to_send")
    val responseBodyToSend: String,
    @SerializedName("status_code")
    val statusCode: Int,
    @SerializedName("status_message")
    val statusMessage: String,
    @SerializedName("is_activated")
    var isActivated: Boolean,
    @SerializedName("headers_to_intercept")
    var headersToIntercept: List<HeaderToIntercept>?,
) : Serializable
