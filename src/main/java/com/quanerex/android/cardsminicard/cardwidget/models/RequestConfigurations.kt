/*
 * Groups optional request settings: a url, untyped query parameters, a timeout and a retry count.
 */
package com.quanerex.android.cardsminicard.cardwidget.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable
import java.util.HashMap

/**
 * The query params and retry count are read from the JSON keys query_params and retry_count.
 */
@Model
data class RequestConfigurations(
    val url: String?,
    @SerializedName("query_params") val queryParams: HashMap<String, Any>?,
    val timeout: Int?,
    @SerializedName("retry_count") val retryCount: Int?
) : Serializable
