/*
 * Result of checking an input: isValid must always be given, while error defaults to null and
 * deeplink to an empty string.
 */
package com.quanerex.android.singleplayer.billpayments.input.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class InputResponse(
    val isValid: Boolean,
    val error: InputError? = null,
    val deeplink: String? = ""
) : Serializable {

    companion object {

        private const val serialVersionUID = 87443303750350259L
    }

}
