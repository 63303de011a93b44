/*
 * Describes a modal with a title, subtitle and list of ActionDto2 entries, all nullable and filled
 * by Gson.
 */
package com.quanerex.android.pay_ticket_on.payticket.data.service.dto

import com.google.gson.annotations.SerializedName

data class ModalDTO2(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("actions")
    val actions: List<ActionDto2>? = null
) {
    /**
     * The actions list prints through each ActionDto2's own toString.
     */
    override fun toString(): String = "ModalDTO(title=$title, subtitle=$subtitle, actions=$actions)"
}
