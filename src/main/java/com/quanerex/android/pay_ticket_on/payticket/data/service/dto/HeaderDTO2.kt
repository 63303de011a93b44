/*
 * Holds a header's text and size, mapped by Gson from JSON; either may be missing.
 */
package com.quanerex.android.pay_ticket_on.payticket.data.service.dto

import com.google.gson.annotations.SerializedName

data class HeaderDTO2(

    @SerializedName("text")
    val text: String? = null,
    @SerializedName("size")
    val size: Int? = null

) {
    /**
     * Replaces the generated toString, and missing fields print as null.
     */
    override fun toString(): String = "HeaderDTO(text=$text, size=$size)"
}
