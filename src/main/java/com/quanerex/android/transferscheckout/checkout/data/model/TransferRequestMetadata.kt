/*
 * Wraps a transfer request's user input in one object so Gson writes it under the user_input key.
 */
package com.quanerex.android.transferscheckout.checkout.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.transfers_components.metadata.model.TransferRequestUserInput

internal data class TransferRequestMetadata(
    @SerializedName(USER_INPUT)
    private val userInput: TransferRequestUserInput?,
) {
    companion object {
        private const val USER_INPUT = "user_input"
    }
}
