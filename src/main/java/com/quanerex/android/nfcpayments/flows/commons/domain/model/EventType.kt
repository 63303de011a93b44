/*
 * Lists the two kinds of button event, with Gson reading the JSON strings request and deeplink
 * into them.
 */
package com.quanerex.android.nfcpayments.flows.commons.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class EventType(val value: String){
    @SerializedName("request") REQUEST("request"),
    @SerializedName("deeplink") DEEPLINK("deeplink")
}
