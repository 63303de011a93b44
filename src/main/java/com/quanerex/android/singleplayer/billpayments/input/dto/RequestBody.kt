/*
 * Carries the same id, value and AdditionalInfo as InputRequest, but as a data class with a
 * mutable value, so instances compare by content.
 */
package com.quanerex.android.singleplayer.billpayments.input.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class RequestBody(
    val id: String?,
    var value: String?,
    val additionalInfo: AdditionalInfo?
) : Serializable {

    companion object {

        const val serialVersionUID = 874433088503502002L
    }
}
