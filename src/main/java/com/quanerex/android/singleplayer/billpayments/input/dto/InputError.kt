/*
 * Describes a rejected input by its offending value and message, each defaulting to an empty
 * string rather than null when omitted.
 */
package com.quanerex.android.singleplayer.billpayments.input.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class InputError(
    val invalidValue: String? = "",
    val errorMessage: String? = ""
) : Serializable {

    companion object {

        private const val serialVersionUID = 87443303750350259L
    }

}
