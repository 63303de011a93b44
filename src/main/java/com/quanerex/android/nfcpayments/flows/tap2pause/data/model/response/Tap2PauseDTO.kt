/*
 * Holds the screen payload of a Tap2Pause success response, mapped from snake_case JSON keys, with
 * a nested request description and an optional toolbar that defaults to null.
 */
package com.quanerex.android.nfcpayments.flows.tap2pause.data.model.response

import com.google.gson.annotations.SerializedName

data class Tap2PauseDTO(
    @SerializedName("title")
    val title: String,
    @SerializedName("button_label")
    val buttonLabel: String,
    @SerializedName("success_redirect")
    val successRedirect: String,
    @SerializedName("timeout")
    val timeout: Long,
    @SerializedName("redirect_delay")
    val redirectDelay: Long,
    @SerializedName("request")
    val request: UnfreezeRequestDTO,
    @SerializedName("toolbar")
    val toolbar: ToolbarDTO? = null
)
