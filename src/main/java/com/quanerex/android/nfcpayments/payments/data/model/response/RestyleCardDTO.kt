/*
 * Holds one card read from a JSON response, binding each property to its key through Gson's
 * SerializedName, and is Serializable so the whole object, with its nested DTOs, can be passed on.
 */
package com.quanerex.android.nfcpayments.payments.data.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only the last four properties have defaults, so Kotlin callers must supply id, assets, label and
 * status.
 */
internal data class RestyleCardDTO(
    @SerializedName("id")
    val id: String,
    @SerializedName("assets")
    val assets: CardAssetsDTO,
    @SerializedName("label")
    val label: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("status_token")
    val statusToken: String? = null,
    @SerializedName("orientation")
    val orientation: String = "vertical",
    @SerializedName("has_debt")
    val hasDebt: Boolean = false,
    @SerializedName("cases")
    val cases: Map<String, CardCaseDTO>? = null
) : Serializable
