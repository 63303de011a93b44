/*
 * Models the review-and-confirm response mapped by Gson: two titles, a token, nested body and
 * footer objects and a payer id, as a TicketServiceDto.
 */
package com.quanerex.android.pay_ticket_on.payticket.data.service.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.pay_ticket_on.core.data.service.dto.TicketServiceDto

/**
 * Every property defaults to null, so a key absent from the JSON leaves its property null.
 */
data class ReviewAndConfirmDTO(
    @SerializedName("screen_title")
    val screenTitle: String? = null,
    @SerializedName("header_title")
    val headerTitle: String? = null,
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("body")
    val body : BodyDto ? = null,
    @SerializedName("footer")
    val footer : FooterDto2 ? = null,
    @SerializedName("payer_id")
    val payerId : Long ? = null
) : TicketServiceDto()
