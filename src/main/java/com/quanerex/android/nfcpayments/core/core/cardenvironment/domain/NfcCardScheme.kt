/*
 * Defines the two card schemes that Gson reads and writes under their upper-case serialized names.
 */
package com.quanerex.android.nfcpayments.core.core.cardenvironment.domain

import com.google.gson.annotations.SerializedName

enum class NfcCardScheme(name : String) {
    @SerializedName("MASTERCARD")
    MASTERCARD("mastercard"),

    @SerializedName("VISA")
    VISA("visa")
}
