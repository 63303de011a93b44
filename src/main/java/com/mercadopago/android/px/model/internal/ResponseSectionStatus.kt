/*
 * Holds a status code and an optional message.
 */
package com.mercadopago.android.px.model.internal

import com.google.gson.annotations.SerializedName

data class ResponseSectionStatus(val code: Code, val message: String?) {

    /**
     * Gson maps the prefixed names in the data to these constants. For example, "PX_MISMATCH"
     * becomes MISMATCH.
     */
    enum class Code {
        @SerializedName("PX_OK")
        OK,
        @SerializedName("PX_MISMATCH")
        MISMATCH,
        @SerializedName("PX_USE_FALLBACK")
        USE_FALLBACK
    }
}
