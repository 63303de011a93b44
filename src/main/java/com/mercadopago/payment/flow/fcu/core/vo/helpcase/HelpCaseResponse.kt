/*
 * Holds the outcome of filing a help case.
 */
package com.mercadopago.payment.flow.fcu.core.vo.helpcase

import com.google.gson.annotations.SerializedName

data class HelpCaseResponse(
        @SerializedName("success") var isSuccess: Boolean = false,
        var caseNumber: Long? = null,
        var caseId: String? = null,
        var message: String? = null
) {
    /**
     * Fields are joined with spaces; a null one prints as null.
     */
    override fun toString(): String = "$caseId $caseNumber $message $isSuccess"
}
