/*
 * Holds the top-level JSON envelope, whose "type" tells RawResponseMapper which fields of the
 * nested structure to read.
 */
package com.quanerex.android.pay_ticket_on.payticket.data.service.dto.raw

import com.google.gson.annotations.SerializedName

data class RawBaseResponse(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("structure")
    val structure: RawStructure? = null
) {
    /**
     * The label reads RawBaseResponseDTO, not the class name.
     */
    override fun toString(): String {
        return "RawBaseResponseDTO(" +
            "type=$type, " +
            "structure=$structure" +
            ")"
    }
}
