/*
 * One row mapped by Gson: optional header, icon string, content and a single action.
 */
package com.quanerex.android.pay_ticket_on.payticket.data.service.dto

import com.google.gson.annotations.SerializedName

/**
 * Any of the four parts is null when the JSON omits it.
 */
data class RowDTO(

    @SerializedName("header")
    val header: HeaderDTO2? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("content")
    val content: ContentDto ? = null,
    @SerializedName("action")
    val action : ActionDto2 ? = null
)
